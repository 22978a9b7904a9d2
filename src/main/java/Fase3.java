import java.awt.Graphics2D;

/**
 * Builds the base component from the drawn segments and branch origins. Each branch starts with
 * angle 0 and scale 0.5.
 */
public class Fase3 {
	private double[][] segmenti; //coordinate segmenti, separate in punto base
	private int numSegmenti;
	private int numFigli;
	private ComponenteBase compBase;
	private ComponenteFigli compFg;
	private boolean[] puoiMuovere;
	private int tipoMovimento;//tipo movimento figli
	
	//costruttori
	public Fase3(double[][] segmentiIn, double[][] figliIn){
		//separa punto origine segmentiIn dai segmenti
		numSegmenti = segmentiIn.length;
		numFigli = figliIn.length;
		segmenti = new double[numSegmenti][];
		puoiMuovere = new boolean[numFigli];
		for(int i = 0; i<numSegmenti; ++i){
			// Coordinates become relative to the start of the first segment. With start (100,
			// 200), the segment (150, 200, 150, 100) becomes (50, 0, 50, -100). At least one
			// segment is required.
			segmenti[i] = new double[] {segmentiIn[i][0]-segmentiIn[0][0], segmentiIn[i][1]-segmentiIn[0][1],
											segmentiIn[i][2]-segmentiIn[0][0], segmentiIn[i][3]-segmentiIn[0][1]};
		}
		//padre e figli di compBase Fractal
		double[][] origini = new double[numFigli][];
		double[] angoli = new double[numFigli];
		double[] scale = new double[numFigli];
		for(int i = 0; i<numFigli; ++i){
			// Branch origins are relative to the same point as the segments.
			origini[i] = new double[] {figliIn[i][0]-segmentiIn[0][0], figliIn[i][1]-segmentiIn[0][1]};
			angoli[i] = 0;
			scale[i] = 0.5;
			puoiMuovere[i] = false;//set di tutti figli come non muovibili
		}
		
		//creazione compBase Fractal
		compBase = new ComponenteBase(segmenti, new double[] {segmentiIn[0][0], segmentiIn[0][1]});
		compBase.setOrigineFigli(origini);
		compFg = new ComponenteFigli(compBase, angoli, scale);
		// Set only here. compFg receives a movement type only through assegnaTipoMovimento.
		tipoMovimento = ComponenteBase.RUOTA_SCALA;
	}//end costruttore
	
	
	//metodi
	public void disegna(Graphics2D g){
		compFg.disegnaConPuntoG(g);
	}//end disegna
	
	
	public void nonMuovere(){//setta tutti figli di compFg come non muovibili
		compFg.nonMuovere();
	}//end nonMuovere
	
	
	public ComponenteFigli getCompFigli(){
		return compFg;
	}//end getCompFigli
	
	
	public void assegnaFigliMuovibili(double x, double y){
		compFg.assegnaFigliMuovibili(x, y);
	}//end assegnaFigliMuovibili
	
	
	public void assegnaTipoMovimento (int tipoMovimento){
		compFg.assegnaTipoMovimento(tipoMovimento);
		this.tipoMovimento = tipoMovimento;
	}//end assegnaTipoMovimento
	
	
	public int getTipoMovimento(){
		return tipoMovimento;
	}
	
	
	/**
	 * For every movable branch, its absolute origin minus the base origin becomes the base's
	 * relative origin for it. The second loop then gives every branch the updated list. Running
	 * the second loop first would propagate old origins.
	 */
	public void aggiornaOrigineFigliInCompBase(double x, double y){
		double origineX = compBase.getOrigine()[0];
		double origineY = compBase.getOrigine()[1];
		ComponenteBase[] compFigli = compFg.getCompF();
		for(int i = 0; i<numFigli; ++i){
			if (compFigli[i].isComponenteMuovibile()){
				double[] origine = compFigli[i].getOrigine();
				compBase.modificaOrigineFiglio(i, origine[0]-origineX, origine[1]-origineY);
			}
		}
		for(int i = 0; i<numFigli; ++i){
			compFigli[i].setOrigineFigli(compBase.getOrigineFigli());
		}
	}//end aggiornaOrigineFigliInCompBase
	
	
	public double[][] getOrigineFigli(){
		return compBase.getOrigineFigli();
	}//end getOrigineFigli
	
	
	/**
	 * The same origins array goes to the base and to every branch.
	 */
	public void setOrigineFigli(double[][] origini){
		compBase.setOrigineFigli(origini);
		ComponenteBase[] compFigli = compFg.getCompF();//vettore dei figli di compFg
		for (int i=0; i<numFigli; ++i){
			compFigli[i].setOrigineFigli(origini);
		}
	}//end setOrigineFigli
	
	
	public void memorizzaPosizioneMouse(double x, double y){
		compFg.memorizzaPosizioneMouse(x, y);//richiesta di memorizzazione
	}//end memorizzaPosizioneMouse
	
	
	public void muoviFigli(double x, double y){
		compFg.muoviFigli(x, y);
	}//end muoviFigli
	
	
	public void setRotazFigli(double[] angoli){
		compFg.setAngoli(angoli);
	}
	
	
	public void setScalaFigli(double[] scale){
		compFg.setFattoreScala(scale);
	}
	
	
	public String toString(){
		return "Fase 3";
	}//end toString
}//end Fase3
