import java.awt.Graphics2D;

/**
 * Draws the fractal one generation at a time from a ComponenteFigli. The depth is
 * livelloMaxRelativo, which the increment and decrement methods keep between 0 and
 * livelloMaxAssoluto.
 */
public class Fase4
{
  private ComponenteBase compB;  //componente base del frattale
  private ComponenteFigli compF;  //definito a partire dal componente base
  
  private double[] angoliRotaz;
  private double[] fattoriScala;
  private int livelloMaxAssoluto;  //limite per livelloMaxRelativo
  private int livelloMaxRelativo;  //se 0 viene disegnato solo il frattale base.
                              //1 frattale di generazione 0 ecc.
  private int numFigli;  //attributo ausiliario, serve per non richiedere spesso getNumeroFigli()
  private boolean disegnaSoloUltimaGen;
  
    
  /**
   * numFigli must be read before limite() runs, because the limit is chosen from it.
   */
  public Fase4(ComponenteFigli compF)
  {
    this.compF=compF;
    compB=this.compF.getCompBase();
    numFigli=compB.getNumeroFigli();
    livelloMaxAssoluto=limite();
    livelloMaxRelativo=0;  //si parte col frattale base
    disegnaSoloUltimaGen=false;
  }
  
  
  
     
  /**
   * Choice 1 means half the absolute limit with integer division, for example 16/2=8 or 7/2=3.
   * With one child it is a fixed 6 instead. Any value other than 0, 1 or 2 falls back to 0.
   */
  public void assegnaLivMaxRel(int scelta)
  {
    if(numFigli==1)
    { //scelta può essere: 0,1,2
      if(scelta==0)
        livelloMaxRelativo=0;
      else if(scelta==1)
        livelloMaxRelativo=6;
      else if(scelta==2)
        livelloMaxRelativo=livelloMaxAssoluto;
      else
        livelloMaxRelativo=0;
    } //fine if numFigli==1
    else
    {
      if(scelta==0)
        livelloMaxRelativo=0;
      else if(scelta==1)
        livelloMaxRelativo=livelloMaxAssoluto/2;
      else if(scelta==2)
        livelloMaxRelativo=livelloMaxAssoluto;
      else
        livelloMaxRelativo=0;
    } //end else
    
  } //end assegnaLivMaxRel
  
  
  
  public void incrementaLivMaxRel()
  {
    if(livelloMaxRelativo<livelloMaxAssoluto)
      livelloMaxRelativo++;
  }
  
  
  public void decrementaLivMaxRel()
  {
    if(livelloMaxRelativo<1)
      return;
    
    livelloMaxRelativo--;
  }
  
  
  
  
  /**
   * There is no upper bound here. Each extra level multiplies the number of components built per
   * redraw by numFigli.
   */
  public void modificaLivMaxAssoluto() //viene usato solo per incrementarlo
  {
    livelloMaxAssoluto++;
  }
  
  
  
  
  
  /**
   * Returns 1 for the base only, 2 for an intermediate depth, and 3 once the absolute limit is
   * reached or passed.
   */
  public int getLivello()
  {
    if(livelloMaxRelativo==0)
      return 1;
    else if(livelloMaxRelativo>=1 && livelloMaxRelativo<livelloMaxAssoluto)
      return 2;
    else
      return 3;
  } //fine getLivello
  
  
  
  public void cambiaModalitaDisegno()
  {
    disegnaSoloUltimaGen=!disegnaSoloUltimaGen;
  } //end cambiaModalitaDisegno  
  
  
  public void tracciaSoloUltimaGen(boolean disegnaSoloUltimaGen)
  {
    this.disegnaSoloUltimaGen=disegnaSoloUltimaGen;
  } //end tracciaSoloUltimaGen
  
    
  
  
  /**
   * In last-generation mode, generations 0 and 1 are drawn only when they are the deepest. Deeper
   * generations are left to disGenSucc, which returns at once when livelloMaxRelativo is 0 or 1.
   */
  public void disegna(Graphics2D g2)
  {
    if(disegnaSoloUltimaGen)
    {
      if(livelloMaxRelativo==0)
        compB.disegna(g2); //generazione 0, disegnata solo se è l'ultima
      if(livelloMaxRelativo==1)
        compF.disegna(g2); //generazione 1, disegnata solo se è l'ultima
    } 
    else
    {
      if(livelloMaxRelativo==0)
        compB.disegna(g2); //generazione 0
      else
      {
        compB.disegna(g2);  //generazione 0
        compF.disegna(g2); //generazione 1
      } //end else
    } //end else
    
    //disegno ricorsivamente tutti i figli fino al livelloMaxRelativo assegnato.
    double[] angoli=compF.getAngoli();
    double[] scale=compF.getScale();
    disGenSucc(1, compF, angoli, scale, g2);
    
  } //end disegna
  
  
  
  
  /**
   * Each call builds the next generation from the children of figli. For livelloMaxRelativo 3, the
   * call with generazione 2 draws generation 3 and the call with 3 stops. The same angle and scale
   * arrays are passed to every generation.
   */
  private void disGenSucc(int generazione, ComponenteFigli figli, double[] angoli, double[] scale, Graphics2D g2) //disegna a partire dalla generazione 1
  {
    if(generazione>=livelloMaxRelativo)
      return;
      
    ComponenteBase[] componentiFigli=figli.getCompF();
    
    // Components built per redraw are numFigli + numFigli^2 + ... + numFigli^(L-1) for
    // L=livelloMaxRelativo. For example, 2 children and L=4 give 2+4+8=14.
    for(int j=0;j<numFigli;j++) //costruisco e disegno i componenti successivi a quello corrente
    {
      ComponenteFigli figlio=new ComponenteFigli(componentiFigli[j], angoli, scale);
      
      if(disegnaSoloUltimaGen)
      {
        if(generazione==livelloMaxRelativo-1) //ultima generazione
          figlio.disegna(g2);
          
          
      } //end if
      
      else //disegnaSoloUltimaGen è false
      {
        figlio.disegna(g2);
      } //end else
      
      disGenSucc(generazione+1, figlio, angoli, scale, g2);
    
    } //end for
    
    
  } //end disGenSucc
  
  
  
  //restituisce il limite massimo per livelloMaxAssoluto
  private int limite()
  {
    // These limits keep numFigli raised to the limit between about 3*10^4 and 1.2*10^5, for
    // example 2^16=65536, 3^10=59049 and 8^5=32768. With one child the count grows linearly, so
    // the depth can be much larger. Zero children, or more than 9, get 1.
    if(numFigli==1)
      return 5000;
    if(numFigli==2)
      return 16;
    if(numFigli==3)
      return 10;
    if(numFigli==4)
      return 8;
    if(numFigli==5)
      return 7;
    if(numFigli==6)
      return 6;
    if(numFigli==7)
      return 6;
    if(numFigli==8)
      return 5;
    if(numFigli==9)
      return 5;
    else //valore per default
      return 1;
  }
  
  
  
  
  /**
   * Math.round rounds halves upward, so 12.5 gives 13 and -12.5 gives -12.
   */
  public int[] getOrigineFrattale() //restituisce le coordinate intere 
  {
    double[] orig=compB.getOrigine();
    return new int[] {(int)Math.round(orig[0]), (int)Math.round(orig[1])};
  }

  
  /**
   * Each row is read as x1, y1, x2, y2, and only the first four values are kept.
   */
  public int[][] getSegmentiFrattale()
  {
    double[][] segm=compB.getSegmenti();
    
    int[][] segmentiInteri=new int[segm.length][];
    for(int i=0;i<segm.length;i++)
    {
      segmentiInteri[i]=new int[] {(int)Math.round(segm[i][0]), (int)Math.round(segm[i][1]), 
                                   (int)Math.round(segm[i][2]), (int)Math.round(segm[i][3])};
    } //end for
    
    return segmentiInteri;                               
  } //end getSegmenti

  
  public int getNumeroFigliFrattale()
  {
    return compB.getNumeroFigli();
  }
  
  
  public int[][] getOrigineFigliFrattale()
  {
    double[][] origFigli=compB.getOrigineFigli();
    
    int[][] origFigliInteri=new int[origFigli.length][];
    for(int i=0;i<origFigli.length;i++)
    {
      origFigliInteri[i]=new int[] {(int)Math.round(origFigli[i][0]), (int)Math.round(origFigli[i][1])};
    } //end for
  
    return origFigliInteri;
  } //end getOrigineFigli
  
  
  public double[] getAngoliFrattale()
  {
    return compF.getAngoli();
  }
  
  
  public double[] getScaleFrattale()
  {
    return compF.getScale();
  }
  
  
  
  public String toString()
  {
    // The leading "" turns + into string concatenation of the two components.
    return ""+compB+compF;
  }


} //end class
