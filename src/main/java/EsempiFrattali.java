/**
 * Holds one fractal definition: segment coordinates, branch origins, rotation angles and scale
 * factors. The four-argument constructor copies every array, inner rows included, so later edits
 * to the caller's arrays leave this object unchanged. The getters return the stored arrays
 * themselves. The empty constructor leaves all four fields null.
 */
public class EsempiFrattali {
	//attributi (coordinate segmenti, origine figli, angoli rotaz, scale)
	private int[][] segmenti;
	private int[][] coordinateFigli;
	private double[] angoli;
	private double[] scale;
	
	//costruttori
	public EsempiFrattali(){
		
	}//end costruttore vuoto
	
	
	/**
	 * Array lengths are not compared, and rows may have any length; a null argument throws
	 * NullPointerException.
	 */
	public EsempiFrattali(int[][] segmentiIn, int[][] coordinateFigliIn, double[] angoliIn, double[] scaleIn){
		segmenti = new int[segmentiIn.length][];
		coordinateFigli = new int [coordinateFigliIn.length][];
		angoli = new double [angoliIn.length];
		scale = new double[scaleIn.length];
		for(int i = 0; i < segmentiIn.length; ++i){
			segmenti[i] = new int[segmentiIn[i].length];
			for(int j = 0; j < segmentiIn[i].length; ++j){
				segmenti[i][j] = segmentiIn[i][j];
			}
		}
		for(int i = 0; i < coordinateFigliIn.length; ++i){
			coordinateFigli[i] = new int[coordinateFigliIn[i].length];
			for(int j = 0; j < coordinateFigliIn[i].length; ++j){
				coordinateFigli[i][j] = coordinateFigliIn[i][j];
			}
		}
		for(int i = 0; i < angoliIn.length; ++i){
			angoli[i] = angoliIn[i];
		}
		for(int i = 0; i < scaleIn.length; ++i){
			scale[i] = scaleIn[i];
		}
	}//end costruttore
	
	
	//metodi
	public int[][] getSegmenti(){
		// Returns the stored array, so edits through it change this object.
		return segmenti;
	}
	
	public int[][] getCoordinateFigli(){
		return coordinateFigli;
	}
	
	public double[] getAngoli(){
		return angoli;
	}
	
	public double[] getScale(){
		return scale;
	}
}//end esempiFrattali
