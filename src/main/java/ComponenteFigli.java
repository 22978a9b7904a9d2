/*
 * Builds one ComponenteBase for each child anchor of a base component; each child draws the base's
 * shape at that anchor with its own angle and scale relative to the base. Drawing, selection and
 * dragging are forwarded to all children. The children share the base's segment array and each
 * gets its own copy of the base's anchor list. A drag runs as assegnaFigliMuovibili to select the
 * children whose handle is under the pointer, memorizzaPosizioneMouse at the press, muoviFigli on
 * each move, and nonMuovere to release.
 */
import java.awt.Graphics2D;

/** i figli sono copie del componente base, che non viene modificato;
	 con tale struttura si riescono a dare movimenti solo
   ai componenti di primo livello */


public class ComponenteFigli
{
	private ComponenteBase compBase;
	private ComponenteBase[] figlio;
	private int             numFigli;
      
                                    	
 	/**
 	 * Reads the base's angle, scale and transformed anchors once, so later changes to the base
 	 * reach the children only through setAngoli, setFattoreScala or setOrigini. Both arrays need
 	 * at least numFigli entries; with a base angle of 30 and a relative angle of 15, a child
 	 * starts at 45 degrees.
 	 */
 	public ComponenteFigli(ComponenteBase comp,
														 double[] angoliRelativi, double[] fattori)  // passo riferimento
	{
		compBase = comp;
		numFigli = compBase.getNumeroFigli();
		figlio  = new ComponenteBase[numFigli];
		double ang = compBase.getAngolo();
		double f = compBase.getScala();
		double[][] segm =compBase.getSegmenti();
		for(int i=0; i< numFigli; i++)
		 {  /* numero figli e angolo assunto rispetto
        l'asse x della finestra */   	
			double[] p =compBase.getOrigineFiglioModificato(i);
			// Passes the base's own segment array, so editing a segment value changes the base and
			// every child.
			figlio[i] =new ComponenteBase(segm);
			figlio[i].setOrigine(p[0],p[1]);
			figlio[i].setAngolo(ang+angoliRelativi[i]);
			figlio[i].setScala(f*fattori[i]);
			figlio[i].setOrigineFigli(compBase.getOrigineFigli());
			// per renderlo coerente con la getOrigineFigli() 
	   	} 
	}
	
	public int getNumFigli(){ return numFigli; }

	/**
	 * Adds the base angle as it is at call time to each relative angle.
	 */
	public void setAngoli(double[] a)
	{ double alfa0 = compBase.getAngolo();
		for(int i=0; i<numFigli; i++)
		 figlio[i].setAngolo(alfa0+a[i]);
	}
	
	/**
	 * Multiplies the base scale as it is at call time by each relative factor.
	 */
	public void setFattoreScala(double[] sc)
	{ double f0 = compBase.getScala();
		for(int i=0; i<numFigli; i++)
		 figlio[i].setScala(f0*sc[i]);
		
	}
	
	public void setOrigini(double[][] or)
	{
		for(int i=0; i<numFigli; i++)
		 figlio[i].setOrigine(or[i][0], or[i][1]);
	}
	
	public double [] getAngoli()
	{ double[] alfa = new double[numFigli];
		for(int i=0; i<numFigli; i++)
		 alfa[i] =figlio[i].getAngolo();
	 return alfa;
	}
	
public double [] getScale()
	{ double[] scal = new double[numFigli];
		for(int i=0; i<numFigli; i++)
		 scal[i] =figlio[i].getScala();
	 return scal;
	}

	public ComponenteBase[] getCompF(){ return figlio; }
 	public ComponenteBase   getCompBase(){ return compBase; }
	
	public void disegna(Graphics2D g )
	{
		for(int i=0; i< numFigli; i++)
		 figlio[i].disegna(g);
	}
	
	public void disegnaConPuntoG(Graphics2D g )
	{
		for(int i=0; i< numFigli; i++)
		 { figlio[i].disegnaPtG(g);
			 figlio[i].disegna(g);	}
	}

  public void disegnaFigli(Graphics2D g )
	{
		for(int i=0; i< numFigli; i++)
		 figlio[i].disegnaFigli(g);
	}
	
	/**
	 * Only children whose handle circle contains (x,y) are marked, and children already marked
	 * stay marked until nonMuovere.
	 */
	public void assegnaFigliMuovibili(double x, double y)
	{
		for(int i=0; i< numFigli; i++)
 		if (figlio[i].dentroPuntoG(x,y))
        figlio[i].setComponenteMuovibile(true);
	}
  
	public boolean isFiglioMuovibile(int i){ return figlio[i].isComponenteMuovibile(); }
	
	public void nonMuovere()
	{
		for(int i=0; i< numFigli; i++)
 		 figlio[i].setComponenteMuovibile(false);
	}

	public void assegnaTipoMovimento(int i)
	{
		for(int j=0; j< numFigli; j++)
 		 figlio[j].assegnaTipoMovimento(i);
	}
	
	public void memorizzaPosizioneMouse(double x, double y)
	{
		for(int i=0; i< numFigli; i++)
		 figlio[i].memorizzaPosizioneMouse(x, y);
	}
	
	public void muoviFigli(double x, double y)
	{
		for(int i=0; i< numFigli; i++)
		 figlio[i].modificaPosizione(x,y);
	}
	
	/**
	 * Collects each child's own origin array, so editing the result moves the children.
	 */
	public double[][] getOrigineFigli()
	{ double[][] or =new double[numFigli][];
		for(int i=0; i<numFigli; i++) or[i] =figlio[i].getOrigine();
	 return or;
	}
	
  @Override
  public String toString()
	{
		String s ="\n## Numero figli:\n";
		s =    s+ ""+numFigli+"\n";
 		s =    s+ "## rotazioni e riduzioni:\n";
  	for(int j=0; j<numFigli;j++)
		  s =s+""+figlio[j].getAngolo()+", "+ figlio[j].getScala()+"\n";
		return s+"\n";
	}
	
}
