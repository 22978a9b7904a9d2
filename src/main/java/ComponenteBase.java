/*
 * Models a figure made of line segments stored relative to a local origin, and places it on screen
 * by rotating each endpoint about that origin, scaling it uniformly and then adding the origin.
 * The same transform maps a list of child anchor points and a handle point, puntoG, which is the
 * segment endpoint farthest from the origin. Dragging runs in a set order: memorizzaPosizioneMouse
 * records the press, then each modificaPosizione call rotates, scales or translates the figure;
 * for rotation and scale, the handle lands under the mouse. The drawing methods render the
 * segments, the child anchors and the handle through Graphics2D.
 */
import java.awt.Graphics2D;

public class ComponenteBase
{
	/**
	 * Each row holds x1, y1, x2, y2 relative to origine; the constructor and costruisciPuntoG read
	 * row 0, so at least one segment is required.
	 */
	private double      segmento[][];     // segmento[i] e i suoi estremi
	private double []     origine;  				// origine del componente
	private double         angolo;          // angolo iniziale
  /**
   * Every rotation reads these cached values, not angolo, so setAngolo and setCosSinAng must keep
   * them consistent.
   */
  private double sinA, cosA;  // per evitare troppo calcoli
	private double        fattoreScala;         // scala iniziale

	/**
	 * Handle in untransformed local coordinates, with lungh as its distance from the origin and
	 * sinG, cosG as its direction; these are set once in the constructor and serve as the
	 * reference that modificaPosizione makes follow the mouse.
	 */
	private double [] puntoG;
	private double lungh;
	private double sinG, cosG;
	
  private int      		 numFigli;
	/**
	 * Child anchors in local coordinates, transformed only on demand by
	 * getOrigineFiglioModificato.
	 */
	private double[][] origineFigli;   // un punto per ogni figlio
                                    	
  /**
   * Values for tipoMovimento; with any other value modificaPosizione changes nothing.
   */
  public static final int RUOTA_SCALA=1, RUOTA=2, SCALA=3, TRASLA=4;
	private int tipoMovimento = RUOTA_SCALA;
	
 /* variabili per il movimento */
	private boolean componenteMuovibile;
	/**
	 * Mouse position and origin saved at the press; only TRASLA reads them, to move the figure by
	 * the mouse delta.
	 */
	private double xCoordMouse, yCoordMouse;
	private double xOrig, yOrig;
	

 /** costruttore */
	
	public ComponenteBase(double[][] segm, double [] ori)
	{
		origine = new double[2];
		origine[0]=ori[0]; origine[1]=ori[1];
		angolo = 0;  sinA=0;  cosA=1;
		fattoreScala = 1;     	

  	segmento =segm; //segmento e' un riferimento: stesso indirizzo dell'array passato

		costruisciPuntoG();
		lungh = Math.sqrt(puntoG[0]*puntoG[0] + puntoG[1]*puntoG[1]);
		// When the handle sits at the origin its direction is undefined, so a zero angle is
		// assumed instead of dividing by a near-zero length.
		if (lungh< 0.001) // altrimenti porta eccessima divisione
			{sinG =0; cosG =1;}
		else 	{sinG =puntoG[1]/lungh; cosG =puntoG[0]/lungh; }
		
		numFigli =0;
	 	origineFigli = new double[0][];
		componenteMuovibile = false;
	}
	
	public ComponenteBase(double[][] segm)
	{ this(segm, new double[]{0,0}); }

	public void setScala(double sc){ fattoreScala =sc; }
	
	/**
	 * Copies every row, so later edits to the caller's array leave this component unchanged;
	 * numFigli follows the number of rows.
	 */
	public void setOrigineFigli(double[][] orI)
	{ 
		numFigli = orI.length;
		origineFigli = new double[numFigli][];
		for (int i=0; i<numFigli; i++)
		{ origineFigli[i]= new double[orI[i].length];
   		for (int j=0; j<orI[i].length; j++)
			origineFigli[i][j]= orI[i][j];
	  }
	}

	public void modificaOrigineFiglio(int i, double x, double y)
	{ origineFigli[i][0]=x;
		origineFigli[i][1]=y; }

	/**
	 * Returns the internal array, so a caller that edits it changes this component's anchors.
	 */
	public double[][] getOrigineFigli(){ return origineFigli; }
	public double[] getOrigineFiglio(int i){ return origineFigli[i]; } 
	public int getNumeroFigli(){ return numFigli; } 
	
	public void setOrigine(double x, double y){ origine[0]= x; origine[1]= y; }
	/**
	 * The angle is in degrees and is converted to radians only to fill the cached sine and cosine.
	 */
	public void setAngolo(double a)
	{ angolo =a; sinA =Math.sin(a*Math.PI/180); cosA =Math.cos(a*Math.PI/180);}
	
	/**
	 * Rotation uses c and s directly, and angolo is derived only for getAngolo. Since asin alone
	 * covers only -90..90, the cosine picks the quadrant: for c=-0.5 and s=0.866, asin gives 60
	 * and the cos<=0 branch gives 180-60=120; when c>0 and s<=0, 360 is added, so s=0 yields 360.
	 */
	public void setCosSinAng(double c, double s)
	{ cosA =c; sinA =s;
  	double angrad;
		angrad =Math.asin(s);
		/* angrad continua a scegliere tra -PI/2 e PI/2; lo trasformo */
		if(  cosA<=0 ) angrad =Math.PI-angrad;
 		else if( s>0 ) { } // angrad resta com'e'
		else angrad =angrad+2*Math.PI;
		angolo =angrad*180/Math.PI; }

	public double[] getOrigine(){ return origine; }

	public double  getScala()   { return fattoreScala; }
	 // ritorna quello che e' stato utilizzato per l' ultima rotazione
	public double getAngolo()     { return angolo; }

	/**
	 * Scales all four coordinates but does not translate, so it must run before origine is added.
	 */
	private double[] riscala(double[] seg)
	{ 	double[] estremi = new double[4]; 
		for(int i=0; i<4; i++) estremi[i] =seg[i]*fattoreScala;
   	return estremi;
	}
 
	private double[] riscalaPt(double[] pt)
	{ double [] punto =new double[2]; 
		punto[0] =fattoreScala*pt[0]; punto[1] =fattoreScala*pt[1];	
   	return punto;
	}
	
		// ruota entrambi gli estremi del segmento dell'angolo corrente
	private double[] ruota(double[] seg)
	{ double[] s = new double[2]; double c, sn;
		s[0] =seg[0]; s[1] =seg[1];
		s   =ruotaPt(s);
		c =seg[2]; sn =seg[3];
		double[] e =ruotaPt(new double[]{c,sn});
		c =e[0]; 
		sn =e[1];
  	return new double[]{s[0], s[1], c, sn};    
	}

	/**
	 * Splits the point into a length and a unit direction and turns the direction by the cached
	 * angle, which equals x*cosA - y*sinA, x*sinA + y*cosA; for example, (10,0) at 90 degrees
	 * becomes (0,10). A point within 0.001 of the origin comes back as the same array, unrotated.
	 */
	private double[] ruotaPt(double[] pt)
	{ double mod =Math.sqrt(pt[0]*pt[0]+ pt[1]*pt[1]);
		if (mod <0.001) return pt;
		double aX,bY; aX =pt[0]/mod;  bY =pt[1]/mod;	
		double nuovoX = mod*(aX*cosA - bY*sinA);
		double nuovoY = mod*(aX*sinA + bY*cosA);			
    return new double[]{nuovoX, nuovoY};
	}
	
	// segmento viene adattato all'ultimo fattore di scala e posizione
	// di riferimento e restituito
	private double[] getSegmentoModificato(int i)
	{ 
		// Rotation, then scale, then translation: the uniform scale could swap places with the
		// rotation, but the translation must come last because the rotation is about the local
		// origin.
		double[] seg = riscala(ruota(segmento[i]));
		return new double[]{origine[0]+ seg[0], origine[1]+ seg[1], 
																origine[0]+ seg[2], origine[1]+ seg[3]}; 
	}
	private double[] getSegmentoModificato(double[] seg)
	{ 
		double[] se = riscala(ruota(seg));
		return new double[]{origine[0]+ se[0], origine[1]+ se[1], 
																origine[0]+ se[2], origine[1]+ se[3]}; 
	}

	
	/**
	 * Anchors go through the same transform as the segments and come back as a new array in screen
	 * coordinates.
	 */
	public double[] getOrigineFiglioModificato(int i)
	{	double[] res=riscalaPt(ruotaPt(origineFigli[i]));
		return new double[]{res[0]+ origine[0], res[1]+ origine[1]}; }
	 /* viene detto subito quella del figlio tutta
		 relativa al riferimento del padre e l' ultimo
		 modificamento da parte del papà */
	 
	public double[][] getSegmenti(){return segmento;}
		
	public void disegna(Graphics2D g)
	{
		 for (int i=0; i <segmento.length; i++)
		{  double[] ff = getSegmentoModificato(i);             // ff ha 4 valori, double
		   // The int casts truncate toward zero.
		   g.drawLine( (int)ff[0],(int)ff[1], (int)ff[2],(int)ff[3]  );
		}
	}
	 
  public void disegnaFigli(Graphics2D g)
  {
	  for (int i=0; i <numFigli; i++)
		{ double[] ff = getOrigineFiglioModificato(i);             // ff ha 2 valori, double
		  // Circle of radius 10 centred on each transformed anchor.
		  g.drawOval((int)ff[0]-10, (int)ff[1]-10, 20, 20  );
		}
	}

	/**
	 * Radius in pixels of the handle marker, and of its hit area in dentroPuntoG.
	 */
	private int raggio =6; 
	public void disegnaPtG(Graphics2D g)
	{
		double[] p =getPuntoG(); int i =(int)p[0], j= (int)p[1];
		g.drawOval(i- raggio,j- raggio,2*raggio, 2*raggio);
	}
	public boolean dentroPuntoG(double x, double y)
	{
		double[] pt =getPuntoG();
		// Compares squared distances, so a point on or inside the circle counts: with the handle
		// at (100,50), a click at (104,54) gives 16+16=32 <= 36, a hit.
		if ((x-pt[0])*(x-pt[0])+ (y-pt[1])*(y-pt[1]) <=raggio*raggio)
 		 return true;
		else return false; 
	}
	
	/**
	 * Distances are squared and measured from (0,0), that is from origine, since segments are
	 * relative to it. The test is strict, so ties keep the endpoint found first.
	 */
	private void costruisciPuntoG()
	{
		// puntoG e' l'estremo di segmento piu' lontano dall'origine
	  double mod, ux,uy,ff;
	  
	  mod = segmento[0][0]*segmento[0][0]+
					segmento[0][1]*segmento[0][1];
		ff =  segmento[0][2]*segmento[0][2]+
					segmento[0][3]*segmento[0][3];
		ux =segmento[0][0]; uy=segmento[0][1];
		if (ff > mod){
		ux =segmento[0][2]; uy=segmento[0][3]; mod =ff;}

		for(int i=1; i<segmento.length; i++)
		{ ff = segmento[i][0]*segmento[i][0]+
					segmento[i][1]*segmento[i][1];
			if (ff > mod){
	 			ux =segmento[i][0];	uy=segmento[i][1]; mod =ff;}
				
			ff = segmento[i][2]*segmento[i][2]+
					segmento[i][3]*segmento[i][3];
			if (ff > mod){
	 			ux =segmento[i][2]; uy=segmento[i][3]; mod =ff;}
		}
		puntoG =new double[2]; puntoG[0]=ux; puntoG[1]=uy;
	}
	
	/**
	 * The handle is recomputed from the current angle, scale and origin on each call.
	 */
	public double[] getPuntoG()
	{ double[] pt= riscalaPt(ruotaPt(puntoG));
	  return new double[] {pt[0]+origine[0], pt[1]+origine[1]}; }
	
	
	
	// TRASCINAMENTO 
	
	public void setComponenteMuovibile(boolean b)
  { componenteMuovibile = b; }
	public boolean isComponenteMuovibile()
  { return componenteMuovibile; }

	public void assegnaTipoMovimento(int t){ tipoMovimento=t; }

	/**
	 * The origin is saved only if the component is already movable, so
	 * setComponenteMuovibile(true) must come before this call for TRASLA to start from the right
	 * place.
	 */
	public void memorizzaPosizioneMouse(double x, double y)
	{ xCoordMouse = x; yCoordMouse = y;
	  if (componenteMuovibile)
		{ xOrig =origine[0]; yOrig= origine[1]; }
	}
	
	public void modificaPosizione(double x, double y)
	{
   if (!componenteMuovibile) return;
		double nuovoVettX, nuovoVettY;
		nuovoVettX = x - origine[0]; nuovoVettY = y - origine[1];
		double p = Math.sqrt(nuovoVettX*nuovoVettX+
											         nuovoVettY*nuovoVettY);
		double sinV =0, cosV =1;
		if (p>0 ){ sinV =nuovoVettY/p; cosV =nuovoVettX/p; }
		// Subtraction identities give the rotation N = V - G, which turns the handle direction
		// onto the mouse direction, and p/lungh stretches the handle distance to the mouse
		// distance. Example: with the handle at local (10,0), the origin at (0,0) and the mouse at
		// (0,20), V is 90 and G is 0, so N is 90 with scale 2, and the handle maps to (0,20).
		double sinN = sinV*cosG - cosV*sinG;
  	double cosN = cosV*cosG + sinV*sinG;
		if 			(tipoMovimento ==RUOTA_SCALA)
						{ setCosSinAng(cosN, sinN); setScala(p/lungh); }
		else if (tipoMovimento ==RUOTA)
						{ setCosSinAng(cosN, sinN); }
		else if (tipoMovimento ==SCALA)
						{ setScala(p/lungh); }
		else if (tipoMovimento ==TRASLA)
				{ origine[0]= xOrig + x - xCoordMouse;
				  origine[1]= yOrig + y - yCoordMouse; }
		
	}
	
	
/** stampa del componente */
	
	@Override
	public String toString()
	{
		// Endpoints and anchors are printed with only origine added, ignoring angle and scale.
		String s = "\n## Origine:\n"+origine[0]+"\n"
		           + origine[1]+"\n";
		s =    s+ "## numero segmenti: \n"+segmento.length +"\n";
 		s =    s+ "## di estremi: \n";
  	for(int j=0; j<segmento.length;j++)
		  s =s+""+(origine[0]+segmento[j][0])
	        + ", "+ (origine[1]+segmento[j][1])+
			       "; "+(origine[0]+segmento[j][2])+
					   ", "+(origine[1]+segmento[j][3])+"\n";

		s =    s+ "## numero figli:\n"+ numFigli+"\n";
 		s =    s+ "## origine figli: \n";
  	for(int j=0; j<numFigli;j++)
		  s =s+""+(origine[0]+origineFigli[j][0])
	        + ", "+ (origine[1]+origineFigli[j][1]) + "\n";
		return s;
	}
}
