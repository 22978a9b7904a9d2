/*
 * Builds and shows the main window of a four-step fractal editor around one shared drawing panel,
 * disegno. A row of step buttons switches both the command card shown in pannelloInfo and the
 * panel's phase. Steps 3 and 4 first call definisciF3 or definisciF4, and step 4 also applies the
 * level and drawing-mode settings. The Impostazioni menu changes panel settings and can open one
 * I/O window, tracked in finestraInOut. The Esempi menu is built from arrays that costruisciEsempi
 * fills. Clearing and loading an example both call doClick on the step, level and movement
 * buttons, so their handlers run just as for a user click.
 */
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;

/**
 * Applicazione grafica che permette di creare frattali in quattro passi:
 * inserimento dei segmenti iniziali, inserimento delle figlie,
 * trasformazione delle figlie e disegno del frattale ai vari livelli
 * di ricorsione.
 */

public class FrattaliFr extends JFrame {

  // area di disegno del frattale
  private PannelloDisegno disegno = new PannelloDisegno();
  /**
   * Set to the frame's content pane near the end of the constructor; the drawing panel goes in its
   * centre and the command area goes to the north.
   */
  private Container pannelloApplet;
  // gruppo di radio button per la scelta del passo di lavoro:
  private JRadioButton fs1, fs2, fs3, fs4;
  // come sopra ma riferito fase 3
  private JRadioButton m1, m2, m3, m4;
  // come sopra ma riferito al livello di ricorsione
  private JRadioButton bFase4_1, bFase4_2, bFase4_3;
  /**
   * The +1 and −1 buttons share one ButtonGroup with min, med and max, so choosing any of the five
   * deselects the other four. The handlers below keep the enabled state of +1 and −1 in step with
   * the panel's level.
   */
  private JRadioButton bFase4piu, bFase4meno;
  private JButton stampa;
  /**
   * Arrow buttons on the step 4 card; each asks the drawing panel to shift the whole figure in one
   * direction.
   */
  private JButton traslaSu, traslaGiu, traslaSin, traslaDx;
  /**
   * Switches pannelloInfo between the four command cards; the names passed to show must match the
   * names given to add further down.
   */
  private CardLayout cardL;
  private JPanel pannelloInfo;  // contiene i pannelli di comando dei quattro passi
  /**
   * Non-null only between the I/O window's windowOpened and windowClosed events; the open/close
   * menu item uses this to decide what to do.
   */
  private DatiInOut finestraInOut;  // finestra di input/output dei dati
  private JMenuItem voceApriChiudi;  // opzione finestra in/out
  private JMenuItem modoDisegno;  // sceglie se disegnare la figura a ogni livello
  /**
   * esempiF, nomiEsempi and numeroEx are filled together by costruisciEsempi: entry i of both
   * arrays belongs to menu item i, and numeroEx must not exceed either length.
   */
  private EsempiFrattali[] esempiF; // dati degli esempi
  private String[] nomiEsempi;  // nomi degli esempi di figure frattali
  private int numeroEx;   // numero di esempi proposti
  // costanti pubbliche statiche: valori minimo, medio e massimo
  public static final int MIN=1, MED=2, MAX=3;
  /**
   * Creating the frame is enough to show it, because the constructor ends with pack and
   * setVisible.
   */
  public static void main(String[] arg) {
    new FrattaliFr();

  }
  //Costruttore:
  public FrattaliFr() {
    // The panel starts in phase 1, to match fs1 being selected and card UNO being shown further
    // down.
    disegno.setFase(PannelloDisegno.FASE1);
    cardL = new CardLayout();
    pannelloInfo = new JPanel(cardL);
    // bottoni di selezione della fase di lavoro:
    fs1 = new JRadioButton("Passo 1");
    fs2 = new JRadioButton("Passo 2");
    fs3 = new JRadioButton("Passo 3");
    fs4 = new JRadioButton("Passo 4");
    // gestori degli eventi:
    fs1.addActionListener(new ActionListener() {

      //Definisce il comportamento del programma durante la prima fase di lavoro
      public void actionPerformed(ActionEvent e) {
        // Shows the first card and puts the panel back in phase 1.
        cardL.show(pannelloInfo,"UNO");
        disegno.setFase(PannelloDisegno.FASE1);
        disegno.repaint();
        // reimposta le scelte fatte dall'utente nella fase 3 e 4:
        m1.setSelected(true);
        // These setSelected calls only move the shown choices back to 'ruota e scala' and 'min'.
        // Unlike doClick they fire no action event, so the handlers of m1 and bFase4_1 do not run
        // here.
        bFase4_1.setSelected(true);
      }
    });
    // definisce il comportamento del programma durante la seconda fase di lavoro:
    fs2.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        cardL.show(pannelloInfo,"DUE");
        disegno.setFase(PannelloDisegno.FASE2);
        disegno.repaint();
        // reimposta il livello di ricorsione e il tipo di rototraslazione:
        m1.setSelected(true);
        // As in step 1, only the radio selections are reset; no movement or level handler runs.
        bFase4_1.setSelected(true);
      }

    });
    // definisce il comportamento durante la terza fase:
    fs3.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // The card changes first, and definisciF3 is called before the phase switch and the
        // repaint, so the repaint uses what definisciF3 has just prepared.
        cardL.show(pannelloInfo,"TRE");
        disegno.definisciF3();   // calcola e memorizza le rototrasformazioni
        disegno.setFase(PannelloDisegno.FASE3);
        disegno.repaint();
      }
    });
    // definisce il comportamento durante la quarta fase:
    fs4.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        cardL.show(pannelloInfo,"QUATTRO");
        // As in step 3, definisciF4 comes before setFase and the repaint.
        disegno.definisciF4();
        disegno.setFase(PannelloDisegno.FASE4);
        // At level 1 there is no lower level, so −1 is disabled. The state of +1 is left as it is.
        if(disegno.getLivello()==1)
          bFase4meno.setEnabled(false);
        // disegna l'ultima gen. (e nel caso solo quella), definito da modoD.:
        if(modoDisegno.isSelected())
          disegno.tracciaSoloUltimaGen(false);
        else
          disegno.tracciaSoloUltimaGen(true);
        disegno.repaint();
      }
    });

    // costruisce il pannello di scelta del passo:
    ButtonGroup gruppo=new ButtonGroup();
    // Only one step can be selected at a time. fs1 starts selected, in line with the panel's
    // initial phase.
    gruppo.add(fs1);gruppo.add(fs2);gruppo.add(fs3);gruppo.add(fs4);
    fs1.setSelected(true);
    JPanel pA=new JPanel();
    pA.add(fs1);pA.add(fs2);pA.add(fs3);pA.add(fs4);
    pA.setBorder(BorderFactory.createTitledBorder(""));
    JPanel p0=new JPanel();
    p0.add(pA);
    JButton bFase1 =new JButton("cancella ultimo");
    bFase1.setEnabled(false);
    // Both 'cancella ultimo' buttons start disabled and are handed to the drawing panel; this
    // class never enables them, so their later state depends on the panel.
    disegno.passaBottoneFase1(bFase1);
    bFase1.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.cancellaSegmento();
        disegno.repaint();
      }
    });
    JButton bFase2 =new JButton("cancella ultimo");
    bFase2.setEnabled(false);
    disegno.passaBottoneFase2(bFase2);
    bFase2.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // Step 2 counterpart of the button above: it removes the last child instead of the last
        // segment.
        disegno.cancellaFiglio();
        disegno.repaint();
      }

    });
    // Costruisce il pannello di comando della terza fase:
    m1=new JRadioButton("ruota e scala");
    // Each movement button passes one ComponenteBase constant to set the kind of move used in step
    // 3; none of these four handlers repaints.
    m1.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.assegnaTipoMovimento(ComponenteBase.RUOTA_SCALA);
      }
    });
    m2=new JRadioButton("ruota");
    m2.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.assegnaTipoMovimento(ComponenteBase.RUOTA);
      }
    });
    m3=new JRadioButton("scala");
    m3.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.assegnaTipoMovimento(ComponenteBase.SCALA);
      }
    });
    m4=new JRadioButton("trasla");
    m4.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.assegnaTipoMovimento(ComponenteBase.TRASLA);
      }
    });
    // Grouping makes the four moves exclusive. m1 starts selected, and the clear and example paths
    // click m1 again.
    ButtonGroup g=new ButtonGroup();
    g.add(m1);g.add(m2);g.add(m3);g.add(m4);
    m1.setSelected(true);
    JPanel ponte=new JPanel();
    ponte.add(m1); ponte.add(m2);
    ponte.add(m3);ponte.add(m4);
    ponte.setBorder(BorderFactory.createTitledBorder("Movimenti passo 3"));
    JPanel mov=new JPanel();
    mov.add(ponte);
    // Costruisce il pannello di comando della quarta fase:
    bFase4piu=new JRadioButton("+ 1");
    bFase4piu.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // +1 raises the level, after which −1 can be used. At level 3, the top, +1 is disabled and
        // the selection jumps to 'max'. Example: from level 2 one click gives 3, so +1 greys out
        // and max is marked.
        disegno.incrementaLivelloFase4();
        bFase4meno.setEnabled(true);
        if(disegno.getLivello()==3){
          bFase4piu.setEnabled(false);
          bFase4_3.setSelected(true);
        }
        // repaint() here is called on the enclosing frame, not on disegno.
        repaint();
      }
    });
    bFase4meno =new JRadioButton("- 1");
    bFase4meno.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // Mirror of +1: at level 1, the bottom, −1 is disabled and 'min' is marked.
        disegno.decrementaLivelloFase4();
        bFase4piu.setEnabled(true);
        if(disegno.getLivello()==1){
          bFase4meno.setEnabled(false);
          bFase4_1.setSelected(true);
        }
        repaint();
      }
    });
    bFase4_1=new JRadioButton("min");
    bFase4_1.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // The direct choices pass MIN-1, MED-1 and MAX-1, that is 0, 1 and 2, while the +1/−1
        // handlers compare getLivello() with 1 and 3. 'min' turns +1 on and −1 off.
        disegno.assegnaLivelloFase4(MIN-1);
        bFase4piu.setEnabled(true);
        bFase4meno.setEnabled(false);
        repaint();
      }
    });
    bFase4_2=new JRadioButton("med");
    bFase4_2.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // 'med' is in the middle, so both steps stay available.
        disegno.assegnaLivelloFase4(MED-1);
        bFase4piu.setEnabled(true);
        bFase4meno.setEnabled(true);
        repaint();
      }
    });
    bFase4_3=new JRadioButton("max");
    bFase4_3.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // 'max' is the top: +1 off and −1 on.
        disegno.assegnaLivelloFase4(MAX-1);
        bFase4piu.setEnabled(false);
        bFase4meno.setEnabled(true);
        repaint();
      }
    });
    ButtonGroup g2=new ButtonGroup();
    g2.add(bFase4piu);g2.add(bFase4meno);
    g2.add(bFase4_1);g2.add(bFase4_2);g2.add(bFase4_3);
    // 'min' starts selected, and the clear, example and step 1/2 paths select it again.
    bFase4_1.setSelected(true);
    JPanel cmdBFase4=new JPanel();
    JPanel livRic=new JPanel();
    livRic.add(bFase4piu);livRic.add(bFase4meno);livRic.add(bFase4_1);
    livRic.add(bFase4_2);livRic.add(bFase4_3);
    livRic.setBorder(BorderFactory.createTitledBorder("Livello ricorsione"));
    // costruisce le icone a freccia dei pulsanti di traslazione
    BufferedImage immagine=new BufferedImage(20,20, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2iC=(Graphics2D)immagine.getGraphics();
    g2iC.setColor(Color.lightGray);
    g2iC.fillRect(0,0,20,20);
    g2iC.setStroke(new BasicStroke(1.0f));
    g2iC.setColor(Color.black);
    g2iC.drawLine(4,10,16,10);
    g2iC.drawLine(4,10,8,6);
    g2iC.drawLine(4,10,8,14);
    // dispose releases the Graphics2D once drawing is done; the image keeps what was drawn on it.
    g2iC.dispose();
    ImageIcon icona=new ImageIcon(immagine);
    BufferedImage immaginee=new BufferedImage(20,20, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2iC2=(Graphics2D)immaginee.getGraphics();
    g2iC2.setColor(Color.lightGray);
    g2iC2.fillRect(0,0,20,20);
    g2iC2.setStroke(new BasicStroke(1.0f));
    g2iC2.setColor(Color.black);
    // Vertical shaft with the head at (10,4), so this icon points up.
    g2iC2.drawLine(10,4,10,16);
    g2iC2.drawLine(10,4,6,8);
    g2iC2.drawLine(10,4,14,8);
    g2iC2.dispose();
    ImageIcon icona2=new ImageIcon(immaginee);
    BufferedImage iC3=new BufferedImage(20,20, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2iC3=(Graphics2D)iC3.getGraphics();
    g2iC3.setColor(Color.lightGray);
    g2iC3.fillRect(0,0,20,20);
    g2iC3.setStroke(new BasicStroke(1.0f));
    g2iC3.setColor(Color.black);
    // Same vertical shaft, with the head at (10,16), so this icon points down.
    g2iC3.drawLine(10,4,10,16);
    g2iC3.drawLine(10,16,6,12);
    g2iC3.drawLine(10,16,14,12);
    g2iC3.dispose();
    ImageIcon icona3=new ImageIcon(iC3);
    BufferedImage iC4=new BufferedImage(20,20, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2iC4=(Graphics2D)iC4.getGraphics();
    g2iC4.setColor(Color.lightGray);
    g2iC4.fillRect(0,0,20,20);
    g2iC4.setStroke(new BasicStroke(1.0f));
    g2iC4.setColor(Color.black);
    // Horizontal shaft with the head at (16,10), so this icon points right.
    g2iC4.drawLine(4,10,16,10);
    g2iC4.drawLine(16,10,12,6);
    g2iC4.drawLine(16,10,12,14);
    g2iC4.dispose();
    ImageIcon icona4=new ImageIcon(iC4);
    // crea e aggiunge i bottoni
    traslaSin=new JButton("",icona);
    traslaSin.setMargin(new Insets(0,0,0,0));
    traslaSin.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.traslaTutto(PannelloDisegno.SINISTRA);
      }
    });
    traslaSu=new JButton("",icona2);
    traslaSu.setMargin(new Insets(0,0,0,0));
    traslaSu.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.traslaTutto(PannelloDisegno.ALTO);
      }
    });
    traslaDx=new JButton("",icona4);
    traslaDx.setMargin(new Insets(0,0,0,0));
    traslaDx.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.traslaTutto(PannelloDisegno.DESTRA);
      }
    });
    traslaGiu=new JButton("",icona3);
    traslaGiu.setMargin(new Insets(0,0,0,0));
    traslaGiu.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.traslaTutto(PannelloDisegno.BASSO);
      }
    });
    // Buttons are added in the order left, up, down, right, which is the order in which they
    // appear in the row.
    JPanel trasl=new JPanel();
    trasl.add(traslaSin);
    trasl.add(traslaSu);
    trasl.add(traslaGiu);
    trasl.add(traslaDx);
    trasl.setBorder(BorderFactory.createTitledBorder("trasla frattale"));
    // aggiunge il pannello per la traslazione all'apposito pannello
    cmdBFase4.add(livRic);
    cmdBFase4.add(trasl);
    // Two rows: the step chooser on top and the current command card below it.
    JPanel sotPannelloNord=new JPanel(new GridLayout(2,1));
    JPanel CMp1=new JPanel();
    JPanel sp1=new JPanel();
    sp1.add(bFase1);
    sp1.setBorder(BorderFactory.createTitledBorder("Passo 1"));
    CMp1.add(sp1);
    JPanel CMp2=new JPanel();
    JPanel sp2=new JPanel();
    sp2.add(bFase2);
    sp2.setBorder(BorderFactory.createTitledBorder("Passo 2"));
    CMp2.add(sp2);
    JPanel CMp3=new JPanel();
    CMp3.add(mov);
    JPanel CMp4=new JPanel();
    CMp4.add(cmdBFase4);
    // These four names must match the strings that the step handlers pass to cardL.show, or a step
    // would show no command card.
    pannelloInfo.add(CMp1,"UNO");
    pannelloInfo.add(CMp2,"DUE");
    pannelloInfo.add(CMp3,"TRE");
    pannelloInfo.add(CMp4,"QUATTRO");
    // seleziona la prima fase come target per la visualizzazione
    cardL.show(pannelloInfo,"UNO");
    sotPannelloNord.add(p0);
    sotPannelloNord.add(pannelloInfo);
    // costruisce il menu Impostazioni:
    JMenu menuO =new JMenu("Impostazioni");
    JMenuItem cancella =new JMenuItem("cancella frattale");
    cancella.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // Clearing returns the whole interface to its starting point. doClick runs each button's
        // handler, so the panel goes back to phase 1, to the lowest level and to 'ruota e scala'
        // as the movement, and the buttons' look changes with it.
        disegno.cancellaTutto();
        fs1.doClick();
        bFase4_1.doClick();
        m1.doClick();
        disegno.repaint();
      }
    });
    menuO.add(cancella);
    menuO.addSeparator();
    voceApriChiudi=new JMenuItem("apri finestra I/O");
    voceApriChiudi.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // The same item works as a toggle: it opens a new window when none is tracked and disposes
        // the tracked one otherwise. Disposing fires windowClosed, which resets the label.
        if(finestraInOut==null){
          openFinestraInOut();
        }
        else
          finestraInOut.dispose();
      }
    });
    menuO.add(voceApriChiudi);
    menuO.addSeparator();
    JMenu spessore = new JMenu("spessore penna");
    ButtonGroup gruppoPunte=new ButtonGroup();
    JRadioButtonMenuItem s1,s2,s3,s4;
    // The pen sizes reuse MIN, MED and MAX as widths 1, 2 and 3; the fourth item passes 4
    // directly.
    s1=spessorePenna("1",MIN);
    s2=spessorePenna("2",MED);
    s3=spessorePenna("3",MAX);
    s4=spessorePenna("4",4);
    // imposta l'opzione 1 come target visto che lo spessore iniziale è 1
    s1.setSelected(true);
    gruppoPunte.add(s1);
    gruppoPunte.add(s2);
    gruppoPunte.add(s3);
    gruppoPunte.add(s4);
    spessore.add(s1);
    spessore.add(s2);
    spessore.add(s3);
    spessore.add(s4);
    menuO.add(spessore);
    JMenuItem grigliaA=new JCheckBoxMenuItem("griglia");
    // The handler flips the panel's own flag instead of reading the check state, so the menu tick
    // and the panel stay in step only if they start equal, as setSelected(true) below assumes.
    // setSelected fires no action here.
    grigliaA.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        disegno.setGrigliaAttiva(!disegno.getGrigliaAttiva());
        disegno.repaint();
      }
    });
    grigliaA.setSelected(true);  // target poiché la griglia è attiva
    menuO.add(grigliaA);
    JMenuItem assiA=new JCheckBoxMenuItem("assi");
    assiA.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // Same toggle-and-repaint pattern as the grid; the tick set below must agree with the
        // panel's starting state.
        disegno.setAssiInseriti(!disegno.getAssiInseriti());
        disegno.repaint();
      }
    });
    assiA.setSelected(true);  // set target
    menuO.add(assiA);
    JRadioButtonMenuItem fondoBianco, fondoNero;
    // coloreFondo builds each item with its own fixed choice. White is ticked at start, and the
    // two items are grouped so only one shows as chosen.
    fondoBianco= coloreFondo("sfondo bianco",true);
    fondoNero = coloreFondo("sfondo nero", false);
    fondoBianco.setSelected(true);
    ButtonGroup coloriSfondo=new ButtonGroup();
    coloriSfondo.add(fondoBianco);
    coloriSfondo.add(fondoNero);
    menuO.add(fondoBianco);
    menuO.add(fondoNero);
    // consente di disegnare l'ultima generazione solamente o tutte le altre
    modoDisegno = new JCheckBoxMenuItem("disegna ogni livello");
    modoDisegno.setSelected(true);
    // cambiaModalitaDisegno flips the panel's mode, while the step 4 handler reads this item's
    // tick to call tracciaSoloUltimaGen. Both paths rely on the tick and the panel staying in
    // step.
    modoDisegno.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        disegno.cambiaModalitaDisegno();
        disegno.repaint();
      }
    });
    menuO.add(modoDisegno);
    menuO.addSeparator();

    // aggiunge la voce stampa:
    JMenuItem stampa =new JMenuItem("stampa su console");
    stampa.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Only prints the panel's data; nothing is redrawn.
        disegno.stampaDati();
      }
    });
    menuO.add(stampa);
    menuO.addSeparator();

    // costruisce il menu degli esempi
    costruisciEsempi();
    JMenu esempi=new JMenu("Esempi");
    JMenuItem []voceEx=new JMenuItem[numeroEx];
    // ha bisogno di essere un array di oggetti GestoreEventiEsempi per
    // poter far riferimento all'esempio di quel menu voce
    GestoreEventiEsempi []gestoreEventoEx=
        new GestoreEventiEsempi[numeroEx];
    // Example: item 2 shows 'Triangolo di Sierpinski' and its handler holds index 2, so choosing
    // it loads esempiF[2].
    for(int i=0; i<numeroEx; i++){
      voceEx[i]=new JMenuItem(nomiEsempi[i]);
      gestoreEventoEx[i]=new GestoreEventiEsempi();
      // dice al gestore a quale esempio si riferisce:
      gestoreEventoEx[i].setNumeroEx(i);
      voceEx[i].addActionListener(gestoreEventoEx[i]);
      esempi.add(voceEx[i]);
    }

    // The bar shows Impostazioni first, then Esempi.
    JMenuBar mbar=new JMenuBar();
    mbar.add(menuO);
    mbar.add(esempi);
    setJMenuBar(mbar);
    pannelloApplet=getContentPane();
    pannelloApplet.setLayout(new BorderLayout());
    // In BorderLayout the centre takes all space left over, so the drawing panel grows with the
    // window while the two-row command area keeps its height above it.
    pannelloApplet.add(disegno,BorderLayout.CENTER);
    pannelloApplet.add(sotPannelloNord,BorderLayout.NORTH);
    // meccanismo di uscita dal programma:
    addWindowListener(new WindowAdapter() {
      // Closing the main window ends the whole program, including any open I/O window.
      public void windowClosing(WindowEvent e) {System.exit(0);}
    });
    // pack sizes the frame to the 800×600 preferred size before it is shown.
    setPreferredSize(new Dimension(800,600));
    pack();
    setVisible(true);
  } // fine costr.

  /**
   * Permette di far scegliere all'utente il colore di fondo del pannello; se
   * white==true il colore corrispondente all'opzioni è bianco.
   */
  private JRadioButtonMenuItem coloreFondo(String nome, final boolean white){
    // The flag is captured when the item is created, so each item always sets the same colour:
    // true means white, false the other choice.
    JRadioButtonMenuItem voce = new JRadioButtonMenuItem(nome);
    voce.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        disegno.setColoreSfondoBianco(white);
        disegno.repaint();
      }
    });
    return voce;
  }

  /**
   * Permette di far scegliere all'utente lo spessore delle linee
   * tracciate nel disegno.
   */
  private JRadioButtonMenuItem spessorePenna(String nome, final int sps){
    // As in coloreFondo, the width is fixed for each item when the item is built, and choosing the
    // item repaints at once.
    JRadioButtonMenuItem voce=new JRadioButtonMenuItem(nome);
    voce.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        disegno.setSpessore(sps);
        disegno.repaint();
      }
    });
    return voce;
  }



  /**
   * Gestore degli eventi delle voci del menu Esempi: carica nel pannello
   * di disegno l'esempio corrispondente alla voce scelta.
   */
  private class GestoreEventiEsempi implements ActionListener{
    /**
     * Stays 0 until setNumeroEx is called; the menu loop calls it right after construction.
     */
    private int numEx=0;   // num ex default
    public GestoreEventiEsempi(){
    }
    /**
     * Imposta il numero di esempio a cui si riferisce l'azione da fare.
     */
    public void setNumeroEx(int n){
      numEx=n;
    }
    public void actionPerformed(ActionEvent e) {
      // Loads the chosen example's segments, child points, angles and scales into the panel, then
      // replays clicks. fs4 runs the step 4 setup (definisciF4, phase 4, drawing mode). bFase4_1
      // then resets the level to its minimum and sets +1/−1, which overrides what fs4's handler
      // set. m1 restores 'ruota e scala'.
      FrattaliFr.this.disegno.definisciFrattaleDaFinestra(esempiF[numEx].getSegmenti(),
          esempiF[numEx].getCoordinateFigli(), esempiF[numEx].getAngoli(),
          esempiF[numEx].getScale());
      FrattaliFr.this.fs4.doClick();
      FrattaliFr.this.bFase4_1.doClick();
      FrattaliFr.this.m1.doClick();
      // A final repaint draws the result after all the clicks.
      FrattaliFr.this.disegno.repaint();
    }
  }

  /**
   * Il metodo apre la finestra in/out dei dati del frattale.
   * @see DatiInOut.
   */
  private void openFinestraInOut(){
    // Each call makes a new DatiInOut bound to the same drawing panel. The menu item calls this
    // only when no window is tracked.
    JFrame ioFin=new DatiInOut(disegno);
    // alla chiusura la finestra viene solo distrutta
    ioFin.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    ioFin.addWindowListener(new WindowAdapter(){
      public void windowOpened(WindowEvent e){
        // Until this event fires, finestraInOut stays null; from here on the menu item offers to
        // close the window.
        finestraInOut =(DatiInOut) e.getSource();
        voceApriChiudi.setText("chiudi finestra I/O");
        voceApriChiudi.setEnabled(true);
        // permette all'oggetto DatiInOut di conoscere i bott. del comando
        // associati con i JRadioButton del pannello comando (quello dei 4 passi)
        finestraInOut.definisciBottComune(fs4,bFase4_1,m1);
      }
      public void windowClosed(WindowEvent e){
        // Clearing the reference lets the menu item open a new window next time.
        finestraInOut=null;
        voceApriChiudi.setText("apri finestra I/O");
        voceApriChiudi.setEnabled(true);
      }
    });
    ioFin.setVisible(true);
  }



  /**
   * Fills nomiEsempi and esempiF with 21 entries in the same order, and the menu lists them in
   * that order. Each example passes segments as {x1,y1,x2,y2}, child points as {x,y}, angles and
   * scales to the EsempiFrattali constructor. The segmenti and angoli variables are reassigned to
   * newly allocated arrays for each example, never rewritten in place, so examples already built
   * keep their own data.
   */
  private void costruisciEsempi(){
    // inizializza il numero degli esempi proposti
    numeroEx=21;
    // crea un array di string contenenti i nomi dei vari esempi di frattale
    nomiEsempi=new String[]
                          {"Curva di Koch 1",
                           "Curva di Koch 2", "Triangolo di Sierpinski",
                           "Ombrellifera 1",
                           "Ombrellifera 2", "Ombrellifera 3",
                           "Fiore ombrellifera**",
                           "Fronda di felce 1", "Fronda di felce 2",
                           "Foglia platano 1", "Foglia platano 2",
                           "Pino domestico", "Abete 1", "Abete 2",
                           "Rami quercia", "Cavolfiore", "Girasole", "Pigna",
                           "Lichene", "Alga bruna", "Corallo rosso"
                           };
    // istanzia l'array di riferimenti agli esempi
    esempiF=new EsempiFrattali[numeroEx];
    // ESEMPIO 00: Curva di Koch
    final int koch=0;
    // Segments are {x1, y1, x2, y2} and children are {x, y}.
    int [][]segmenti=new int[5][];
    // i 5 segmenti iniziali sono ridotti a singoli punti
    segmenti[0]=new int []{50,100,50,100};
    segmenti[1]=new int []{250,100,250,100};
    segmenti[2]=new int []{450,100,450, 100};
        segmenti[3]=new int []{650,100, 650, 100};
     segmenti[4]=new int []{350,274,350,274};
    // Children sit on four of the five points, 50,100, 250,100, 350,274 and 450,100; the fifth
    // point, 650,100, has no child.
    int coordinateFigli[][]=new int[4][];
     // coordinate delle quattro figlie
     coordinateFigli[0]=new int[]{50,100};
     coordinateFigli[1]=new int[]{250,100};
     coordinateFigli[2]=new int[]{350,274};
     coordinateFigli[3]=new int[]{450,100};
    double angoli[]={0,300,60,0};
    // Every child is scaled by 0.33333, about one third.
    double fattoreScala[]={0.33333,0.33333,0.33333,0.33333};
    esempiF[koch]=new EsempiFrattali(segmenti,coordinateFigli,angoli,fattoreScala);
    // ESEMPIO 01:
    final int koch2=1;
    // Same points as example 0, but joined into four real segments, the polyline 50,100 → 250,100
    // → 350,274 → 450,100 → 650,100. Each child sits at the start point of one segment.
    segmenti=new int[4][];
    segmenti[0]=new int []{50,100,250,100};
        segmenti[1]=new int []{250,100,350,274};
        segmenti[2]=new int []{350,274,450, 100};
        segmenti[3]=new int []{450,100, 650, 100};
    coordinateFigli=new int[4][];
    coordinateFigli[0]=new int[]{50,100};
    coordinateFigli[1]=new int[]{250,100};
    coordinateFigli[2]=new int[]{350,274};
    coordinateFigli[3]=new int[]{450,100};
    angoli=new double[]{0,300,60,0};
    fattoreScala=new double[]{0.33333,0.33333,0.33333,0.33333};
    esempiF[koch2]=new EsempiFrattali(segmenti,coordinateFigli,angoli,
                                      fattoreScala);

    // ESEMPIO 02: Triangolo di Sierpinski
    final int sierpinski=2;
    // Three sides of a triangle; the children are its three corners, each at half scale.
    segmenti=new int[3][];
    segmenti[0]=new int []{100,0,500,0};
    segmenti[1]=new int []{500,0,300,346};
    segmenti[2]=new int []{300,346,100,0};
    coordinateFigli=new int[][]{{100,0},{500,0},{300,346}};
    angoli=new double[]{0,240,120,0};
    fattoreScala=new double[]{0.5,0.5,0.5};
    esempiF[sierpinski]=new EsempiFrattali(segmenti,coordinateFigli,
                                      angoli, fattoreScala);
    //
    // Esempi sulla foglia ad ombrellifera:
    //
    final int o1=3;
    segmenti=new int[3][];  // ogni volta si riusa l'array
    // Three strokes. Each child point equals a stroke end: 163,187 ends segment 1, 227,146 ends
    // segment 0 and 205,111 ends segment 2.
    segmenti[0]=new int []{101,144,227,146};
    segmenti[1]=new int []{125,145,163,187};
    segmenti[2]=new int []{171,144,205,111};
    final int []x={163,227,205},  // punti figlie
              y={187,146,111};
    angoli=new double[]{318.70208,359.62205,32.44417};
    fattoreScala=new double[]{0.46067,0.70644,0.40966};
    // Child points are rebuilt from the parallel x and y arrays as {x[i], y[i]} pairs.
    esempiF[o1]=new EsempiFrattali(segmenti,new int[][]{{x[0],y[0]},
                                   {x[1],y[1]}, {x[2],y[2]}},
                                   angoli,fattoreScala);
    final int o2=4;
    segmenti=new int[3][];
    // Three joined segments. The first child, 161,296, lies next to the last end 160,296, and the
    // second, 123,295, lies near the joint 125,293.
    segmenti[0]=new int[]{61,278,89,286};
    segmenti[1]=new int[]{89,286,125,293};
    segmenti[2]=new int[]{125,293,160,296};
    final int []x1={161,123},  // punti figlie
              y1={296,295};
    angoli=new double[]{18.34056,49.91553};
    fattoreScala=new double[]{0.8128,0.40209};
    esempiF[o2]=new EsempiFrattali(segmenti,new int[][]{{x1[0],y1[0]},
                                   {x1[1],y1[1]}},angoli,fattoreScala);
    final int o3=5;
    segmenti=new int[5][];
    // A chain of three segments running leftwards from 551,206, plus two side strokes starting
    // near 518,207. The child 476,204 is the far end of the chain.
    segmenti[0]=new int[]{551,206, 518,208};
    segmenti[1]=new int[]{518,208, 488,206};
    segmenti[2]=new int[]{488,206, 476,204};
    segmenti[3]=new int[]{518,207, 509,234};
    segmenti[4]=new int[]{519,206, 504,185};
    final int []x2={516,476,515},  // punti figlie
              y2={213,204,201};
    angoli=new double[]{69.83885, 353.09238, 302.52283};
    fattoreScala=new double[]{0.39541, 0.78436, 0.4033};
    esempiF[o3]=new EsempiFrattali(segmenti,new int[][]{{x2[0],y2[0]},
                                   {x2[1],y2[1]},{x2[2],y2[2]}},
                                   angoli,fattoreScala);
    final int o4=6;
    segmenti=new int[9][];
    // Nine strokes fan out from about 327,152. The six children lie near six of their outer ends,
    // and all use scale 0.3.
    segmenti[0]= new int[]{327,152,261, 226};
    segmenti[1]= new int [] {328,151,317, 256};
    segmenti[2]= new int [] {328,151,391, 221};
    segmenti[3]= new int [] {329,150,401, 162};
    segmenti[4]= new int [] {329,150,379, 105};
    segmenti[5]= new int [] {329,151,326, 94};
    segmenti[6]= new int [] {327,153,274, 117};
    segmenti[7]= new int [] {326,151,258, 169};
    segmenti[8]= new int [] {328,153,342, 192};
    final int[][] coord=new int[][]{
          {262,225},{318,256},{404,161},{326,92},
          {272,116},{391,221}    // le singole figlie
      };
    angoli=new double[]{357.63901, 349.85008, 347.74765,
                        345.8385, 351.45608, 350.0};
    fattoreScala=new double[]{0.3, 0.3, 0.3, 0.3, 0.3, 0.3};
    esempiF[o4]=new EsempiFrattali(segmenti,coord,
                                   angoli, fattoreScala);
    //
    //
    // felce 1:
    final int q1=7;
    segmenti=new int[8][];
    // Five joined segments form a stem from 374,43 to 317,133, with a two-segment side branch and
    // a short stub. The three children equal the free ends 317,133, 350,118 and 337,91.
    segmenti[0]=new int []{374,43,362, 66};
    segmenti[1]=new int []{362, 66,351, 85};
    segmenti[2]=new int []{351, 85,338, 107};
    segmenti[3]=new int []{338, 107,325, 124};
    segmenti[4]=new int []{325, 124,317, 133};
    segmenti[5]=new int []{343, 99,346, 109};
    segmenti[6]=new int []{346, 109,350, 118};
    segmenti[7]=new int []{345, 94,337, 91};
    int []x3={317,350,337},  // punti figlie
    y3={133, 118,91};
    angoli=new double[]{353.83052, 66.85597, 274.13009};
    fattoreScala=new double[]{0.7, 0.50095, 0.50163};
    esempiF[q1]=new EsempiFrattali(segmenti,
                                   new int[][]{{x3[0],y3[0]},{x3[1],y3[1]},{x3[2],y3[2]}},
                                   angoli,fattoreScala);
    // felce 2:
    final int q2=8;
    segmenti=new int[3][];  // ogni volta si riusa l'array
    // One long stroke and two short side strokes; the children are the three free ends 310,88,
    // 319,120 and 330,87.
    segmenti[0]=new int []{315,66,319, 120};
    segmenti[1]=new int []{318, 86,310, 88};
    segmenti[2]=new int []{318, 86,330, 87};
    final int []x4={310,319,330},  // punti figlie
              y4={88, 120,87};
    angoli=new double[]{293.88368,1.27634,67.97016};
    fattoreScala=new double[]{0.37161, 0.8, 0.36114};
    esempiF[q2]=new EsempiFrattali(segmenti,new int[][]{{x4[0],y4[0]},
                                   {x4[1],y4[1]}, {x4[2],y4[2]}},
                                   angoli,fattoreScala);
    //
    // ESEMPI SULLA FOGLIA DI PLATANO:
    //
    final int platano1 = 9;
    segmenti=new int[6][];
    segmenti[0]=new int []{243, 106, 236, 135};
    segmenti[1]=new int []{236, 135, 267, 130};
    segmenti[2]=new int []{276, 156, 300, 198};
    segmenti[3]=new int []{300, 198, 322, 156};
    segmenti[4]=new int []{336, 129,364, 137};
    segmenti[5]=new int []{364, 137,354, 107};
    // The three child points are kept in xt and yt, and example 10 reuses them.
    final int []xt={204,267,351},  // punti figlie
              yt={130,198,156};
    angoli=new double[]{326.61431, 358.61381, 37.16527};
    fattoreScala=new double[]{0.38796, 0.56912, 0.43579};
    esempiF[platano1]=new EsempiFrattali(segmenti,new int[][]{{xt[0],yt[0]},
                                         {xt[1],yt[1]}, {xt[2],yt[2]}},
                                         angoli,fattoreScala);
    final int platano2 = 10;
    segmenti=new int[9][];
    // Each of the nine points equals an endpoint of example 9's six segments, given here as a
    // single-point segment. The example uses example 9's child points, angles and scales.
    segmenti[0]=new int []{243, 106, 243, 106};
    segmenti[1]=new int []{236, 135, 236, 135};
    segmenti[2]=new int []{267, 130, 267, 130};
    segmenti[3]=new int []{276, 156, 276, 156};
    segmenti[4]=new int []{300, 198,300, 198};
    segmenti[5]=new int []{322, 156,322, 156};
    segmenti[6]=new int []{336, 129,336, 129};
    segmenti[7]=new int []{364, 137,364, 137};
    segmenti[8]=new int []{354, 107,354, 107};
    angoli=new double[]{326.61431, 358.61381, 37.16527};
    fattoreScala=new double[]{0.38796, 0.56912, 0.43579};
    esempiF[platano2]=new EsempiFrattali(segmenti,new int[][]{{xt[0],yt[0]},
                                         {xt[1],yt[1]}, {xt[2],yt[2]}},
                                         angoli,fattoreScala);
    //
    //
    // PINO DOMESTICO:
    final int PINO=11;
    segmenti=new int[4][];
    segmenti[0]=new int[]{300,20,300,60};
    segmenti[1]=new int []{300, 60,291, 105};
    segmenti[2]=new int []{291, 105,279, 131};
    segmenti[3]=new int[]{300,61,313, 99};
    // The two children are the free ends of segments 2 and 3.
    final int[] pinoX={279,313},
                pinoY={131,99};

    angoli=new double[]{345.512, 24.58281};
    fattoreScala=new double[]{0.67,0.67};
    esempiF[PINO]=new EsempiFrattali(segmenti,
                                       new int[][]{{pinoX[0],pinoY[0]},
                                       {pinoX[1],pinoY[1]}},angoli,fattoreScala);

    //
    // ABETE 1:
    final int ABETE1=12;
    segmenti=new int[3][];
    // Two slanted segments meet at 301,80, and a vertical one runs from 301,19 down to that point.
    // There is a single child at 221,88.
    segmenti[0]=new int []{201,39,301, 80};
    segmenti[1]=new int []{301, 80,401, 39};
    segmenti[2]=new int []{301,19,301, 80};
    final int[] abete1X={221},
                abete1Y={88};
    angoli=new double[]{360};
    fattoreScala=new double[]{0.80539};
    esempiF[ABETE1]=new EsempiFrattali(segmenti,
                                       new int[][]{{abete1X[0],abete1Y[0]}},
                                       angoli,fattoreScala);
    //
    //
    // ABETE 2:
    final int ABETE2=13;
    segmenti=new int[5][];
    // A vertical stem from 360,38 to 360,65 and a four-segment outline that nearly returns to its
    // start. The single child, 360,54, lies on the stem.
    segmenti[0]=new int[]{360,38,360,65};
    segmenti[1]=new int []{360, 65,290,66};
    segmenti[2]=new int []{290, 66,360, 103};
    segmenti[3]=new int[]{360, 103,430,65};
    segmenti[4]=new int[]{429,65,361,65};
    angoli=new double[]{0.1};
    fattoreScala=new double[]{0.94};
    esempiF[ABETE2]=new EsempiFrattali(segmenti,
                                          new int[][]{{360,54}},
                                          angoli,fattoreScala);
    //
    //
    // RAMI QUERCIA:
    final int QUERCIA=14;
    segmenti=new int[8][];
    // The first segment starts at a negative y of -30. The two children equal the ends of segments
    // 1 and 3, 293,50 and 381,73.
    segmenti[0]=new int[]{361,-30,359, 8};
    segmenti[1]=new int []{359, 8,293, 50};
    segmenti[2]=new int[]{359, 8,375, 37};
    segmenti[3]=new int[]{375, 37,381, 73};
    segmenti[4]=new int[]{332, 24,315, 24};
    segmenti[5]=new int []{318, 34,318, 51};
    segmenti[6]=new int[]{376, 40, 400,52};
    segmenti[7]=new int []{378, 54,368, 72};
    final int []querciaX={293,381},  // punti figlie
                querciaY={50,73};
    angoli=new double[]{333.56313, 16.73516};
    fattoreScala=new double[]{0.72534, 0.83167};
    esempiF[QUERCIA]=new EsempiFrattali(segmenti,
                                           new int[][]{{querciaX[0],querciaY[0]},{querciaX[1],querciaY[1]}},
                                           angoli,fattoreScala);
    //
    //
    // ESEMPIO 15: CAVOLFIORE
    final int CAVOLFIORE=15;
    segmenti=new int[5][];
    // Five separate strokes with five children, each child having its own angle and scale.
    segmenti[0] = new int [] {267,103,213,140};
    segmenti[1] =new int [] {277,146, 244,183};
    segmenti[2] =new int [] {303,159, 302,218};
    segmenti[3] =new int [] {327,139, 363,176};
    segmenti[4] =new int [] {332,104,384,109};
    final int []cavolfioreX={189,234,287,351,385},  // punti figlie
              cavolfioreY={129,176,218,186,125};
    angoli=new double[]{295.42848, 302.38545, 0.0,
                        45.52586, 79.07013};
    fattoreScala=new double[]{0.36351, 0.42361, 0.39817,
                              0.49096, 0.42279};
    esempiF[CAVOLFIORE]=new EsempiFrattali(segmenti,new int[][]{
                                         {cavolfioreX[0],cavolfioreY[0]},{cavolfioreX[1],cavolfioreY[1]},{cavolfioreX[2],cavolfioreY[2]},
                                         {cavolfioreX[3],cavolfioreY[3]},{cavolfioreX[4],cavolfioreY[4]}},
                                         angoli,fattoreScala);
    //
    //
    // GIRASOLE:
    final int GIRASOLE=16;
    segmenti=new int[5][];
    // Segment 0 is a single point at 300,150, the same as the only child. The other four segments
    // outline a 2×2 square between 300,350 and 302,352.
    segmenti[0]=new int []{300,150,300, 150};
    segmenti[1]=new int []{300, 350,302, 350};
    segmenti[2]=new int []{302, 350,302, 352};
    segmenti[3]=new int []{302, 352,300, 352};
    segmenti[4]=new int[]{300, 352,300, 350};
    final int []p1X={300},  // punti figlie
                p1Y={150};
    angoli=new double[]{137.5};
    fattoreScala=new double[]{0.999};
    esempiF[GIRASOLE]=new EsempiFrattali(segmenti,
                                      new int[][]{{p1X[0],p1Y[0]}},angoli,fattoreScala);
    //
    // ESEMPIO 17: PIGNA
    final int PIGNA=17;
    segmenti=new int[5][];
    // As in the sunflower example, a single-point segment sits on the only child, 300,160. The
    // other four segments close into the quadrilateral 320,280 → 366,288 → 350,338 → 291,316 →
    // 320,280.
    segmenti[0]=new int []{300,160,300, 160};
    segmenti[1]=new int []{320, 280,366, 288};
    segmenti[2]=new int []{366, 288,350, 338};
    segmenti[3]=new int []{350, 338,291, 316};
    segmenti[4]=new int[]{291, 316,320, 280};
    final int []l1X={300},  // punti figlie
    l1Y={160};
    angoli=new double[]{222.5};
    fattoreScala=new double[]{0.98};
    esempiF[PIGNA]=new EsempiFrattali(segmenti,
                                        new int[][]{{l1X[0],l1Y[0]}},angoli,fattoreScala);
    //
    // ESEMPIO 18: LICHENE
    final int LICHENE = 18;
    segmenti=new int[8][];
    // Three joined chains of segments; the child points 282,133 and 327,160 are written inline
    // instead of in x/y arrays.
    segmenti[0]=new int []{301,60,300, 78};
    segmenti[1]=new int []{300, 78,295, 100};
    segmenti[2]=new int []{295, 100,277, 139};
    segmenti[3]=new int []{291, 148,311, 112};
    segmenti[4]=new int []{311, 112,328, 162};
    segmenti[5]=new int []{343, 156,325, 107};
    segmenti[6]=new int[]{325, 107,322, 80};
    segmenti[7]=new int[]{322, 80,322, 61};
    angoli=new double[]{321.74483, 29.61727};
     fattoreScala=new double[]{0.73979,0.76086};
    esempiF[LICHENE]=new EsempiFrattali(segmenti,new int[][]{
                                              {282,133},{327,160}},angoli,fattoreScala);
    // ESEMPIO 19: ALGA BRUNA
    final int ALGA_BRUNA = 19;
    segmenti=new int[18][];
    // Eighteen short segments in chains, starting at the negative y of 334,-39. The three children
    // are written inline.
    segmenti[0]=new int []{334, -39, 331, 33};
    segmenti[1]=new int []{331, 33, 298, 92 };
    segmenti[2]=new int []{298, 92, 289, 98};
    segmenti[3]=new int []{298, 117, 310, 103};
    segmenti[4]=new int []{310, 103, 313, 105};
    segmenti[5]=new int []{314, 105, 314, 107};
    segmenti[6]=new int []{314, 107, 307, 122};
    segmenti[7]=new int []{328, 123, 338, 79};
    segmenti[8]=new int []{338, 79, 350, 39};
    segmenti[9]=new int []{350, 39, 354, 34};
    segmenti[10]=new int []{354, 34, 356, 34};
    segmenti[11]=new int []{354, 34, 356, 34};
    segmenti[12]=new int []{356, 34, 359, 36};
    segmenti[13]=new int []{359, 36, 366, 50};
    segmenti[14]=new int []{381, 36, 367, 21};
    segmenti[15]=new int []{367, 21, 358, 8};
    segmenti[16]=new int []{358, 8, 355, -10};
    segmenti[17]=new int []{355, -10, 355, -36};

    angoli=new double[]{317.12043, 358.615, 42.91851};
    fattoreScala=new double[]{0.65861, 0.67399, 0.74047};
    esempiF[ALGA_BRUNA]=new EsempiFrattali(segmenti,new int[][]{
                                              {274,116},{312,120},{366,44}},angoli,fattoreScala);

    // ESEMPIO 20 : CORALLO ROSSO
    final int CORALLO_ROSSO = 20;
    segmenti=new int[9][];
    // Two joined chains, of four and five segments. The children 313,124 and 336,82 lie next to
    // the last ends of the two chains, 312,124 and 335,82.
    segmenti[0]=new int []{185, 57, 254, 69};
    segmenti[1]=new int []{254, 69, 274, 90};
    segmenti[2]=new int []{274, 90, 285, 109};
    segmenti[3]=new int []{285, 109, 312, 124};
    segmenti[4]=new int []{240, 66, 262, 68};
    segmenti[5]=new int []{262, 68, 284, 63};
    segmenti[6]=new int []{284, 63, 301, 65};
    segmenti[7]=new int []{301, 65, 321, 74};
    segmenti[8]=new int []{321, 74, 335, 82};

    angoli=new double[]{346.34147, 2.03091};
    fattoreScala=new double[]{0.82, 0.61011};
    esempiF[CORALLO_ROSSO]=new EsempiFrattali(segmenti,new int[][]{
                                              {313,124},{336,82}},angoli,fattoreScala);
  }

}
