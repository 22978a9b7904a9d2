import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Editor panel with four phases: segments (f1), child points (f2), moving the children (f3) and
 * the fractal (f4). f3 and f4 are built from the earlier phases and are dropped when phase 1 or 2
 * is painted again.
 */
public class PannelloDisegno extends JPanel implements MouseListener, MouseMotionListener, KeyListener
{
   private boolean mouseFuoriQuadro;
   
   private Fase1 f1;
   private Fase2 f2;
   private Fase3 f3;
   private Fase4 f4;
   
   
   public static final int FASE1=1, FASE2=2, FASE3=3, FASE4=4;
   
   public static final int DESTRA=1, SINISTRA=2, ALTO=3, BASSO=4; 
   
   /**
    * Once true, definisciF3 and definisciF4 keep the existing f3 and f4 instead of rebuilding
    * them.
    */
   private boolean avviataFase4;
    
   private int fase;
   private int spessore;
   private boolean grigliaAttiva, assiInseriti;
   
   private int latoGriglia;
   private Color coloreSfondo, colorePenna, coloreRigheGriglia;
   private boolean fondoBianco;
   
   /**
    * Set by a Shift press and cleared only when assegnaLivelloFase4 consumes it. Releasing Shift
    * leaves it set.
    */
   private boolean oltreIlMax;  //se si preme il tasto shift modifica livelloMaxAssoluto in Fase4      
   
  
  //costruttore
  public PannelloDisegno()
  {
    f1=new Fase1();
    f2=new Fase2();
    
    avviataFase4=false;
    
    fase=FASE1;
    
    addMouseListener(this);
    addMouseMotionListener(this);
    mouseFuoriQuadro=true;
    spessore=1;
    
    grigliaAttiva=true;
    assiInseriti=true;
    latoGriglia=20;
    coloreSfondo=Color.WHITE;
    colorePenna=Color.BLACK;
    coloreRigheGriglia=Color.LIGHT_GRAY;
    fondoBianco=true;
    
    addKeyListener(this);
    oltreIlMax=false;
    
  } //end costruttore
  
  
  
  
  /**
   * Key events arrive only while the panel has focus, which mousePressed requests.
   */
  public void keyPressed(KeyEvent event)
  {
    int codice=event.getKeyCode();
    if(codice==KeyEvent.VK_SHIFT)
      oltreIlMax=true;
  }
  
  
  public void keyReleased(KeyEvent event){}
  public void keyTyped(KeyEvent event){}
  
  
  public void setFase(int fase)
  {
    this.fase=fase;
  }
  
  
  
  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Graphics2D g2=(Graphics2D)g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    
    g2.setStroke(new BasicStroke(spessore));
    
    g2.setColor(coloreSfondo);
    g2.fillRect(0,0,getWidth(),getHeight());
    
    
    if(grigliaAttiva)
    {    
      disegnaGriglia(g2);
    } //end if grigliaAttiva
      
    
    if(assiInseriti)
    {
      disegnaAssi(g2);
    } //end if assiInseriti true
     
    
    // Grid and axes change the colour and restore only the stroke, so the pen colour has to be set
    // after them.
    g2.setColor(colorePenna);
    
    if(fase==FASE1) //f1
    {
      f1.disegna(g2);
      // Painting phase 1 or 2 discards f3 and f4 and clears avviataFase4, so phases 3 and 4 are
      // rebuilt from the current data.
      avviataFase4=false;
      f3=null;
      f4=null;
    } //end if f1
    else if(fase==FASE2) //f1 e f2
    {
      f1.disegna(g2);
      f2.disegna(g2);
      avviataFase4=false;
      f3=null;
      f4=null;
    } //end else f1 e f2
    else if(fase==FASE3) //f1 e f3
    {
      if(f1.segmentiNonDefiniti() || f2.figliNonDefiniti()) //non è stato definito almeno un segmento per f1 o un figlio per f2
        return;
      else
      {
        f1.disegna(g2);
        
        // After phase 4 has started, phase 3 shows the fixed children through disegnaConPuntoG
        // instead of the editable f3.
        if(!avviataFase4)
          f3.disegna(g2);
        else
          f3.getCompFigli().disegnaConPuntoG(g2);
      } 
      
    } //end else f3
    else if(fase==FASE4) //frattale
    {
      if(f1.segmentiNonDefiniti() || f2.figliNonDefiniti() || f3==null) return; //disegna solo se definito f3
      f4.disegna(g2);
      // Set after drawing, which freezes f3 and f4 against later definisciF3 and definisciF4
      // calls.
      avviataFase4=true;
    } //end else FASE4
      
  
  } //end paintComponent
  
  
  
  
  /**
   * latoGriglia must be greater than zero. With 0, neither loop advances.
   */
  public void disegnaGriglia(Graphics2D g2)
  {
    int width=getWidth();
    int height=getHeight();
    
    
    //griglia
    g2.setStroke(new BasicStroke(1.0f));
    g2.setColor(coloreRigheGriglia);
    
    for(int x=0;x<width;x=x+latoGriglia) //righe verticali
    {
      g2.drawLine(x,0,x,height-1);
    }
    
    for(int y=0;y<height;y=y+latoGriglia) //righe orizzontali
    {
      g2.drawLine(0,y,width-1,y);
    }
    
    
    g2.setStroke(new BasicStroke(spessore));
   
  } //end disegnaGriglia
  
  
  
  
  public void disegnaAssi(Graphics2D g2)
  {
    int width=getWidth();
    int height=getHeight();
    
    g2.setStroke(new BasicStroke(1.0f));
    g2.setColor(colorePenna);
    
    // The axis sits two grid rows above the last whole row. Height 500 with side 20 gives
    // (25-2)*20=460, and height 510 gives the same 460 because of integer division.
    int yAsse=(height/latoGriglia-2)*latoGriglia;
    //asse x 
    //posto 2 blocchi di altezza latoGriglia sopra l'ultima riga intera della griglia
    g2.drawLine( 0 , (height/latoGriglia-2)*latoGriglia ,  width-2*latoGriglia, (height/latoGriglia-2)*latoGriglia);
    
    //asse y, a 2 blocchi dal bordo sinistro del pannelloDisegno
    g2.drawLine( 2*latoGriglia , height, 2*latoGriglia, 2*latoGriglia);
    
    //riporto su ogni 5 blocchi sull'asse x la coordinata x corrispondente
    for(int x=7*latoGriglia;x<width-2*latoGriglia;x=x+5*latoGriglia) //così x assume i valori 7,12,17,... blocchi
    {
      // Ticks start at 7 cells and repeat every 5 cells. Each label is the distance from the y
      // axis, so with side 20 the tick at x=140 reads 100.
      g2.drawLine(x, (height/latoGriglia-2)*latoGriglia, x, latoGriglia/2+(height/latoGriglia-2)*latoGriglia);
      g2.drawString("  "+(x-2*latoGriglia), x-1*latoGriglia, 3*latoGriglia/2 +(height/latoGriglia-2)*latoGriglia); //stampo la x disegno da schermo (x-2*latoGriglia)
    }
    
    //riporto su ogni 5 blocchi sull'asse y la coordinata y corrispondente
    for(int y=yAsse-5*latoGriglia; y>=2*latoGriglia; y=y-5*latoGriglia)
    {
      // Labels count upward from the x axis. With side 20 and yAsse 460, the first tick at y=360
      // reads 100.
      g2.drawLine(2*latoGriglia-latoGriglia/2, y,  2*latoGriglia, y);
      g2.drawString(""+(yAsse-y), latoGriglia/4, y+latoGriglia/4); //coordinata y nel sistema cartesiano usato
    } //end for y
    
    g2.setStroke(new BasicStroke(spessore));
    
  } //end disegnaAssi
  
  
  
  //converte da coordinate da schermo a coordinate da disegno
  public int[] coordinateDaSchermoADisegno(int x, int y)
  {
    // Adds the two-cell offset and flips y around yAsse. With side 20 and height 500, (100, 60)
    // becomes (140, 400).
    int spostamentoX=2*latoGriglia; //spostamento orizzontale
    int yAsse=(getHeight()/latoGriglia-2)*latoGriglia; //spostamento verticale
    int xDisegno=x+spostamentoX;
    int yDisegno=yAsse-y; 
    
    return new int[] {xDisegno, yDisegno};
  
  } //end coordinateDaSchermoADisegno
  
  
  //converte coordinate da disegno a coordinate illustrate a schermo
  public int[] coordinateDaDisegnoASchermo(int x, int y)
  {
    // Inverse of coordinateDaSchermoADisegno: (140, 400) gives back (100, 60). Both use the
    // current height and grid side, so values converted before a resize or grid change don't map
    // back.
    int spostamentoX=2*latoGriglia;
    int yAsse=(getHeight()/latoGriglia-2)*latoGriglia;
    int xSchermo=x-spostamentoX;
    int ySchermo=yAsse-y; //yAsse è l'origine a schermo
    
    return new int[] {xSchermo, ySchermo};
  
  } //end coordinateDaDisegnoASchermo
  
 
  
  
  //imposta i colori di sfondo, penna e griglia
  public void setColoreSfondoBianco(boolean sfondoBianco)
  {
    fondoBianco=sfondoBianco;
    if(sfondoBianco)
    {
      coloreSfondo=Color.WHITE;
      colorePenna=Color.BLACK;
      coloreRigheGriglia=Color.LIGHT_GRAY;
    }
    else
    {
      coloreSfondo=Color.BLACK;
      colorePenna=Color.WHITE;
      coloreRigheGriglia=Color.DARK_GRAY;
    }     
  }
  
  
  
  /**
   * Toggles on fondoBianco, which setColoreSfondoBianco also sets, so the colours always change.
   */
  public void invertiColore()
  {
    if(fondoBianco)
    {
      fondoBianco=false;
      coloreSfondo=Color.BLACK;
      colorePenna=Color.WHITE;
      coloreRigheGriglia=Color.DARK_GRAY;
    }
    else
    { 
      fondoBianco=true;
      coloreSfondo=Color.WHITE;
      colorePenna=Color.BLACK;
      coloreRigheGriglia=Color.LIGHT_GRAY;
    }
    
  } //end invertiColore

  
  
  
  
  
  public void setLatoGriglia(int latoGriglia)
  {
    this.latoGriglia=latoGriglia;
  }
  
  
  public void setGrigliaAttiva(boolean grigliaAttiva)
  {
    this.grigliaAttiva=grigliaAttiva;
  }
  
  public boolean getGrigliaAttiva()
  {
    return grigliaAttiva;
  }
  
  
  public void setAssiInseriti(boolean assiInseriti)
  {
    this.assiInseriti=assiInseriti;
  }
  
  
  public boolean getAssiInseriti()
  {
    return assiInseriti;
  }
  
  
  

  /**
   * Needs at least one segment and one child. After phase 4 has started, the existing f3 is kept.
   */
  public void definisciF3()
  {
    if(f1.segmentiNonDefiniti() || f2.figliNonDefiniti()) //non è stato definito almeno un segmento per f1 o un figlio per f2
      return;
    
    if(!avviataFase4) //f3 non viene ridefinito dopo l'avvio della fase 4
      f3=new Fase3(f1.getSegmenti(), f2.getFigli());
      
  } //end definisciF3
  
  /**
   * Requires f3 and builds f4 from its children component. Like f3, it is kept once phase 4 has
   * started.
   */
  public void definisciF4()
  {
    if(f1.segmentiNonDefiniti() || f2.figliNonDefiniti()) //non è stato definito almeno un segmento per f1 o un figlio per f2
      return;
    
    if(f3==null)
      return;
    
    if(!avviataFase4)
      f4=new Fase4(f3.getCompFigli());
    
    
  } //end defisciF4
  
  
  
  
  
  
  //Eventi con il mouse 
  
  public void mousePressed(MouseEvent event)
  {
    // Focus is taken here so that the Shift key reaches keyPressed.
    requestFocus(); //così i key listeners vengono abilitati
    
    if(fase==FASE1)
    {
      f1.setOrigineSegmento(event.getX(), event.getY());
    }
    
    else if(fase==FASE3)
    {
      if(f3==null) return;
      f3.assegnaFigliMuovibili(event.getX(), event.getY());
      f3.memorizzaPosizioneMouse(event.getX(), event.getY());
    }
  
  } //fine mousePressed
  
  
  public void mouseReleased(MouseEvent event)
  {
    if(fase==FASE1)
    {
      f1.setEstremoSegmento(event.getX(), event.getY());
    }
    else if(fase==FASE3)
    {
      if(f3==null) return;
      // Origins are written back before nonMuovere ends the drag.
      f3.aggiornaOrigineFigliInCompBase(event.getX(), event.getY()); //aggiorna le origini dei figli nel componente base
      f3.nonMuovere();
      repaint();
    }
  
  } //fine methodReleased
  
  
  
  
  
  public void mouseClicked(MouseEvent event)
  {
    // mouseFuoriQuadro starts true, so clicks are ignored until the first mouseEntered.
    if(mouseFuoriQuadro)
      return;
    
    if(fase==FASE1)
    {
      repaint(); 
    }
    else if(fase==FASE2) //aggiunge un figlio nel punto cliccato
    {
      f2.addFiglio(event.getX(), event.getY());
      repaint();
    }
  } // fine methodClicked
 

 
 
                 
  public void mouseMoved(MouseEvent event) 
  {
    if(mouseFuoriQuadro)
      return;
   
    if(fase==FASE1)
    {
      f1.setEstremoProvvisorio(event.getX(), event.getY());
    }
    
  } //fine methodMoved
  
  
  
  
  
  public void mouseDragged(MouseEvent event)
  {
    if(mouseFuoriQuadro)
      return;
    
    if(fase==FASE1)
    {
      f1.setEstremoProvvisorio(event.getX(), event.getY());
      repaint();
    }      
    else if(fase==FASE3)
    {
      if(f3==null) return;
      f3.muoviFigli(event.getX(), event.getY());
      repaint();
    } 
      
  } //fine methodDragged
  
  
  
  
  
  
  public void mouseEntered(MouseEvent event) //mouse è rientrato nel quadro
  {
    mouseFuoriQuadro=false;
    if(fase==FASE1) f1.setMouseFuori(false);
  }
  
  
  public void mouseExited(MouseEvent event) //mouse è uscito dal quadro
  {
    mouseFuoriQuadro=true;
    if(fase==FASE1) f1.setMouseFuori(true);
  }


  
  
  
  public void cancellaSegmento()
  {
    f1.cancellaUltimoSegmento();
    // Dropping f3 forces phase 3 to be rebuilt from the shortened segment list.
    f3=null;
  }
  
  
  public void cancellaFiglio()
  {
    f2.cancellaUltimoFiglio();
    f3=null;
  }
    
  
  public void cancellaTutto()
  {
    f1.cancella();
    f2.cancella();
    f3=null;
    // Clearing avviataFase4 lets the next definisciF3 and definisciF4 create new objects.
    avviataFase4=false;
    f4=null;
  }
  
  
  public boolean segmentiNonDefiniti()
  {
    return f1.segmentiNonDefiniti();
  }
   
  
    
  
  public void setSpessore(int spessore)
  {
    this.spessore=spessore;
  }
  
  
  
  public void passaBottoneFase1(JButton button)
  {
    if(f1==null)
      return;
    
    f1.passaBottoneFase1(button);
  }
  
  
  public void passaBottoneFase2(JButton button)
  {
    if(f2==null)
      return;
    
    f2.passaBottoneFase2(button);
  }
  
  
  
  public void assegnaTipoMovimento(int tipo)
  {
    if(f3==null) return;
    f3.assegnaTipoMovimento(tipo);
  }

  
  
  public void assegnaLivelloFase4(int livello)
  {
    if(f4==null) return;
    // With the Shift flag set, the chosen level is ignored and only the absolute limit rises by
    // one. One press allows one raise.
    if(oltreIlMax)
    {
      f4.modificaLivMaxAssoluto();
      oltreIlMax=false;
    }
    else
      f4.assegnaLivMaxRel(livello);
      
  }
  
  
  
  public void incrementaLivelloFase4()
  {
    // Does nothing while the Shift flag is pending.
    if(f4==null || oltreIlMax) return;
    f4.incrementaLivMaxRel();
  }
  
  
  public void decrementaLivelloFase4()
  {
    if(f4==null) return;
    f4.decrementaLivMaxRel();
  }
  
  
  public int getLivello()
  {
    // -1 means no fractal has been defined yet.
    if(f4==null) return -1; //valore di default
    return f4.getLivello();
  }
  
  
  public void cambiaModalitaDisegno()
  {
    if(f4==null)
      return;
    f4.cambiaModalitaDisegno();
  }
  
  
  public void tracciaSoloUltimaGen(boolean ultimaGen)
  {
    if(f4==null)
      return;
    f4.tracciaSoloUltimaGen(ultimaGen);
  }
  
  
  
  public boolean datiFrattaleDisponibili()
  {
    if(f4==null)
      return false;
    else
      return true;
  }
  
  
  /**
   * Segments are stored relative to the fractal origin, so the origin is added before conversion.
   * Needs f4; stampaDati checks it first.
   */
  public int[][] coordSegmenti() //converte le coordinate dei segmenti da disegno a schermo
  {
    int[] origineFrattale=f4.getOrigineFrattale();
    int[][] segmenti=f4.getSegmentiFrattale();
    
    int[][] risultato=new int[segmenti.length][];
    for(int i=0;i<segmenti.length;i++) //scorro tutti i segmenti
    {
      int[] coo1=coordinateDaDisegnoASchermo(segmenti[i][0]+origineFrattale[0], segmenti[i][1]+origineFrattale[1]);
      int[] coo2=coordinateDaDisegnoASchermo(segmenti[i][2]+origineFrattale[0], segmenti[i][3]+origineFrattale[1]);
      risultato[i]=new int[] {coo1[0],
                            coo1[1],
                            coo2[0],
                            coo2[1]};
    } //end for
    
    return risultato;
  } //end coordSegmenti
  
  
  
  public int[][] coordOrigineFigli()
  {
    int[] origineFrattale=f4.getOrigineFrattale();
    int[][] figli=f4.getOrigineFigliFrattale(); //coordinate relative all'origine del frattale, da trasformare in assolute
    
    int[][] risultato=new int[figli.length][];
    for(int i=0;i<figli.length;i++)
    {
      risultato[i]=coordinateDaDisegnoASchermo(figli[i][0]+origineFrattale[0], figli[i][1]+origineFrattale[1]);
    } //end for i
    
    return risultato;
  } //end coordOrigineFigli
  
  
  
  
  /**
   * Stores 360 minus each angle. stampaDati subtracts from 360 again, so 30 is held as 330 and
   * printed as 30.
   */
  public double[] valoriAngoli()
  {
    double[] ang=f4.getAngoliFrattale();
    double[] risultato=new double[ang.length];
    for(int i=0;i<ang.length;i++)
    {
      risultato[i]=360-ang[i];
    }
    
    return risultato;
  } //fine valoriAngoli
  
  
  
  public double[] valoriScale()
  {
    return f4.getScaleFrattale();
  }
  
  
  /**
   * Works only in phase 4 with f3 and f4 defined. Every point moves by 5 units.
   */
  public void traslaTutto(int direzione) //si sposta tutto di 5 pixel verso la direzione specificata
  {
    if(f1.segmentiNonDefiniti() || f2.figliNonDefiniti())
      return;
    
    if(f3==null || f4==null) return;
    
    if(fase==FASE4)
    {
      double[][] segmentiOriginali=f1.getSegmenti();
      double[][] figliOriginali=f2.getFigli();
      
      for(int i=0;i<segmentiOriginali.length;i++) //scorre i segmenti di f1
      {
        spostaSegmento(segmentiOriginali[i], direzione);
      } //end for i segmenti
      
      for(int i=0;i<figliOriginali.length;i++) //scorre i figli di f2
      {
        spostaPunto(figliOriginali[i], direzione);
      } //end for i figli
      
      // The arrays from f1 and f2 are shifted in place and then set back, so the stored segments
      // and children follow the move.
      f1.setSegmenti(segmentiOriginali);
      f2.setFigli(figliOriginali);
      
      ComponenteFigli compFigliF3=f3.getCompFigli();
      ComponenteBase[] figli3=compFigliF3.getCompF();
      ComponenteBase baseF3=compFigliF3.getCompBase();
      
      //spostamento dell'origine di compBase
      spostaPunto(baseF3.getOrigine(), direzione);
      
      //spostamento delle origini di figli3
      for(int i=0;i<baseF3.getNumeroFigli();i++)
      {
        // Child origins of f3 are set from baseF3 after its own origin has been shifted.
        double[] origineFiglioModificato=baseF3.getOrigineFiglioModificato(i);
        figli3[i].setOrigine(origineFiglioModificato[0], origineFiglioModificato[1]);   
      } //end for i
    
      repaint();
    } //end if
    
  } //end spsotaTutto
  
  
  
  /**
   * Indices 0 and 2 are x, and 1 and 3 are y. An unknown direction leaves the segment unchanged.
   */
  private void spostaSegmento(double[] segmento, int direzione)
  {
    if(direzione==DESTRA)
    {
      segmento[0]=segmento[0]+5;
      segmento[2]=segmento[2]+5;
    }
    else if(direzione==SINISTRA)
    {
      segmento[0]=segmento[0]-5;
      segmento[2]=segmento[2]-5;
    }
    else if(direzione==ALTO)
    {
      segmento[1]=segmento[1]-5; //il segmento è riferito al sist di riferimento del pannello disegno, stessa orientazione di quelli a schermo. Quindi la coord y diminuisce se si sposta verso l'alto
      segmento[3]=segmento[3]-5;
    }
    else if(direzione==BASSO)
    {
      segmento[1]=segmento[1]+5;
      segmento[3]=segmento[3]+5;
    }
    
  }; //end spostaSegmento
  
  
  private void spostaPunto(double[] punto, int direzione)
  {
    if(direzione==DESTRA)
    {
      punto[0]=punto[0]+5;
    }
    else if(direzione==SINISTRA)
    {
      punto[0]=punto[0]-5;
    }
    else if(direzione==ALTO)
    {
      punto[1]=punto[1]-5; //orig.y deve diminuire se ci si sposta verso l'alto
    }
    else if(direzione==BASSO)
    {
      punto[1]=punto[1]+5;
    }
    
  }; //end spostaPunto
  
  
  
  
  
  /**
   * Takes values in the form stampaDati prints and converts them back with the inverse conversion,
   * so printed data can be fed in again. Fractions are lost to rounding when printing.
   */
  public void definisciFrattaleDaFinestra(int[][] segmentiIniziali, int[][] coordinateFigli, double[] angoli, double[] scale)
    {
       // Cleared first so definisciF3 and definisciF4 build new objects, then set again at the end
       // so later calls keep them.
       avviataFase4=false;
       
       double[][] segm=new double[segmentiIniziali.length][];
       for(int i=0;i<segm.length;i++) //scorro i segmenti
       {
         int[] origine=coordinateDaSchermoADisegno(segmentiIniziali[i][0] ,segmentiIniziali[i][1]   );
         int[] estremo=coordinateDaSchermoADisegno(segmentiIniziali[i][2] ,segmentiIniziali[i][3]   );
         segm[i]=new double[] {origine[0], 
                            origine[1],
                            estremo[0],
                            estremo[1]};
       } //end for i
      
      f1.setSegmenti(segm);
      f1.abilitaBottoneFase1();
      
      double[][] figliInseriti=new double[coordinateFigli.length][];
      
      for(int i=0;i<figliInseriti.length;i++)
      {
        int[] coo=coordinateDaSchermoADisegno(coordinateFigli[i][0],coordinateFigli[i][1]);
        figliInseriti[i]=new double[] {coo[0],
                                    coo[1]};
      } //end for i
      
      
      f2.setFigli(figliInseriti);
      f2.abilitaBottoneFase2();
      
      definisciF3();
      // Angles and scales go to f3 before definisciF4, which builds f4 from the children component
      // of f3.
      f3.setRotazFigli(angoli);
      f3.setScalaFigli(scale);
      
      fase=FASE4;
      definisciF4();
      
      avviataFase4=true;
      
      repaint();      
    } //end definisciFrattaleDaFinestra
  
  
  
  
  public void stampaDati()
  {
    // Locale.US gives a dot as the decimal separator. With exactly 5 fraction digits, 0.5 prints
    // as 0.50000.
    NumberFormat f=NumberFormat.getNumberInstance(Locale.US); //stampa in notazione inglese: con il punto, esempio 1,23 diventa 1.23
    f.setMaximumFractionDigits(5);
    f.setMinimumFractionDigits(5);
    
    if(f4==null)
    {
      System.out.println("dati non disponibili");
      return;
    }
    
    int[][] coordinateSegmenti=coordSegmenti();
    int[][] coordinateFigli=coordOrigineFigli();
      
    double[] valoriAngoli=valoriAngoli();
    double[] valoriScale=valoriScale();
    
    // Output is written as Java array statements.
    System.out.println("segmenti = new int["+coordinateSegmenti.length+"][];");
    for(int i=0;i<coordinateSegmenti.length;i++)
    {
      System.out.print("segmenti["+i+"] = new int[] {");
      String riga="";
      for(int j=0;j<coordinateSegmenti[i].length;j++) //scorro i 4 val
      {
        riga=riga+coordinateSegmenti[i][j]; //x1, y1, x2, y2
        // A separator follows the first three of the four values.
        if(j<3)
          riga=riga+", ";
      } //end for j coord
      
      riga=riga+"};";
      System.out.println(riga);
    } //end for i segmenti
    
    
    System.out.println("coordinateFigli = new int["+coordinateFigli.length+"][];");
    for(int i=0;i<coordinateFigli.length;i++)
    {
      System.out.print("coordinateFigli["+i+"] = new int[] {");
      String riga="";
      for(int j=0;j<coordinateFigli[i].length;j++)
      { 
        riga=riga+coordinateFigli[i][j]; //x, y
        // A separator follows only the first of the two values.
        if(j<1)
        riga=riga+", ";
      }
      
      riga=riga+"};";
      System.out.println(riga);
    } //end for i figli
    
    
    
    System.out.print("angoli = new double[] {");
    String riga="";
    for(int i=0;i<valoriAngoli.length;i++) //scorro tutti gli angoli
    {
      riga=riga+f.format(360-valoriAngoli[i]);
      
      if(i<valoriAngoli.length-1)
        riga=riga+", ";
    } //end for i angoli
    
    riga=riga+"};";
    System.out.println(riga);
    
    
    
    System.out.print("scale = new double[] {");
    riga="";
    for(int i=0;i<valoriScale.length;i++) //scorro tutte le scale
    {
      riga=riga+f.format(valoriScale[i]);
      if(i<valoriScale.length-1)
        riga=riga+", ";
    } //end for i scale
    
    riga=riga+"};";
    System.out.println(riga);
      
    
  } //end stampaDati
  
  
  
  
  
} //fine classe
