import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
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
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;

public class Frattali extends JApplet
{

	private PannelloDisegno disegno; //una finestra per poter disegnare

	//----------------------------------------------------------------------------//
	//  Contenitore della finestra di Applet, al quale viene dato il layout       //
	//  BorderLayout: disegno va al centro e il pannello con i bottoni al Nord    //
	//----------------------------------------------------------//
	private Container pannelloApplet;


	//----------------------------------------------------------------------------//
	//  Bottoni della griglia: sono necessari per passare da una fase di dis.     //
	//  all' altra sia con un click 'programmato' sia con un click del mouse      //
	//----------------------------------------------------------//
	private JRadioButton fs1, fs2, fs3, fs4,  //passi
			 m1, m2, m3, m4,             //movimenti
			 bFase4_1, bFase4_2,         //fasi1
			 bFase4_3, bFase4piu, bFase4meno;
	private JButton stampa, traslaSu, traslaGiu, traslaSin, traslaDx; //stampa

	//----------------------------------------------------------------------------//
	//  I seguenti oggetti servono per gestire la finestra con i pannelli info,   //
	//    che spiegano i passi da seguire per ogni fase di disegno                //
	//----------------------------------------------------------//
	private CardLayout cardL; 		//Layout della finestra sotto
	private JPanel pannelloInfo;

	//----------------------------------------------------------------------------//
	//  Creo un riferimento ad una finestra esterna per l'Input/Output dei dati   //
	//----------------------------------------------------------//
	private DatiInOut finestraInOut;

	//--------------------------------------------------------------------//
	//  MenuItem: e' stato dichiarato (non solo creato) come dato membro, //
	//  perche' la voce di menu Input/Output deve cambiare da 'Apri ...'  //
	//  a 'Chiudi ...' il proprio nome in base allo stato della finestra  //
	//----------------------------------------------------------//
	private JMenuItem voceApriChiudi,
			modoDisegno;

	//----------------------------------------------------------------------------//
	//                              Esempi di frattali                            //
	//----------------------------------------------------------//

	private EsempiFrattali[] esempiF;
	private String           []nomiEsempi;
	private int numeroEx;  //attualmente: 21


	//----------------------------------------------------------------------------//
	//                       Costanti dei livelli di ricorsione                   //
	//----------------------------------------------------------//

	public static final int MIN = 1,    //livelli ricorsione
				    MED = 2,
				    MAX = 3;


	//----------------------------------------------------------------------------//
	//                                  Init                                      //
	//----------------------------------------------------------//
	public void init()
	{
		//----------------------------------------------------------------------------//
		//  area di disegno                                                           //
		//----------------------------------------------------------//
		disegno = new PannelloDisegno();
		// Matches fs1 being selected and card "UNO" being shown at start, since neither of those
		// calls runs a listener.
		disegno.setFase(PannelloDisegno.FASE1);

		//----------------------------------------------------------------------------//
		//  Pannelli info, relativi alle 4 fasi (Layout: Card)                        //
		//----------------------------------------------------------//
		cardL = new CardLayout();
		// Card names "UNO".."QUATTRO" must match those passed to pannelloInfo.add further down.
		// CardLayout.show ignores an unknown name, leaving the old card visible.
		pannelloInfo = new JPanel(cardL);

		//----------------------------------------------------------------------------//
		//  Radio Button per permettere all' utente di scegliere tra i diversi pas-   //
		//  si di disegno                                                             //
		//----------------------------------------------------------//
		fs1 = new JRadioButton("Passo 1");
		fs2 = new JRadioButton("Passo 2");
		fs3 = new JRadioButton("Passo 3");
		fs4 = new JRadioButton("Passo 4");

		//----------------------------------------------------------------------------//
		//  Al click su un passo vengono cambiati il pannello info e la fase di        //
		//  disegno                                                                    //
		//----------------------------------------------------------//
		fs1.addActionListener(new ActionListener()
				      {
				      public void actionPerformed(ActionEvent e)
				      {
				      cardL.show(pannelloInfo, "UNO");
				      disegno.setFase(PannelloDisegno.FASE1);
				      disegno.repaint();
				      // setSelected fires no ActionEvent, so these two lines only reset the radio
				      // state; assegnaTipoMovimento and assegnaLivelloFase4 are not called here.
				      // m1 and bFase4_1 are assigned later in init, which works only because this
				      // listener cannot run before init returns.
				      m1.setSelected(true); 		// al 1: ruota e scala
				      bFase4_1.setSelected(true);  // al 1: min
				      }
				      });

		fs2.addActionListener(new ActionListener()
				      {
				      public void actionPerformed(ActionEvent e)
				      {
				      cardL.show(pannelloInfo, "DUE");
				      disegno.setFase(PannelloDisegno.FASE2);
				      disegno.repaint();
				      m1.setSelected(true); 		// al 1: ruota e scala
				      bFase4_1.setSelected(true);  // al 1: min
				      }
				      });

		fs3.addActionListener(new ActionListener()
				      {
				      public void actionPerformed(ActionEvent e)
				      {
				      cardL.show(pannelloInfo, "TRE");
				      // definisciF3 is called before the phase changes to 3, so the repaint below
				      // sees both.
				      disegno.definisciF3();
				      disegno.setFase(PannelloDisegno.FASE3);
				      disegno.repaint();
				      }
				      });

		fs4.addActionListener(new ActionListener()
				      {
				      public void actionPerformed(ActionEvent e)
				      {
				      cardL.show(pannelloInfo, "QUATTRO");
				      // Same order as step 3: definisciF4, then setFase(4).
				      disegno.definisciF4();
				      disegno.setFase(PannelloDisegno.FASE4);

				      //--------------------------------------------------------------//
				      //  Al livello di ricorsione 1 non si puo' scendere oltre:      //
				      //  il bottone '- 1' viene disabilitato                         //
				      //--------------------------------------------------------------//
				      if (disegno.getLivello()==1)bFase4meno.setEnabled(false);


				      //--------------------------------------------------------------//
				      //  Il modo di disegno dipende dalla voce di menu scelta        //
				      //--------------------------------------------------------------//
				      if (modoDisegno.isSelected())// disegna tutti i livelli
					  disegno.tracciaSoloUltimaGen(false);

				      else	                    // modalita' che disegna solo l'ultim.
					  disegno.tracciaSoloUltimaGen(true);	

				      disegno.repaint();
				      }
				      });

		ButtonGroup bottFase = new ButtonGroup();
		bottFase.add(fs1);
		bottFase.add(fs2);
		bottFase.add(fs3);
		bottFase.add(fs4);
		// Selection only; the listener does not fire. Phase 1 was already set on disegno above.
		fs1.setSelected(true); //seleziona il bottone del passo 1 subito

		JPanel p1 = new JPanel();
		p1.add(fs1);
		p1.add(fs2);
		p1.add(fs3);
		p1.add(fs4);
		p1.setBorder(BorderFactory.createTitledBorder(""));

		JPanel p2 = new JPanel(); //pannello che contiene p1
		p2.add(p1);

		//----------------------------------------------------------------------------//
		//  Bottone per cancellare l'ultimo segmento tracciato nel passo 1: il suo     //
		//  stato (abilitato/disabilitato) e' gestito dal pannello di disegno          //
		//----------------------------------------------------------//
		final JButton canc1 = new JButton("cancella ultimo");
		canc1.setEnabled(false); //disabilitato all'inizio
		// From here on the drawing panel owns the button's enabled state; it starts disabled until
		// the panel enables it.
		disegno.passaBottoneFase1(canc1);          //passa il botton al pann. di disegno cosi
		//                         //che possa modificare lo stato del botton(enable/disable)
		canc1.addActionListener(new ActionListener()
			{
			public void actionPerformed(ActionEvent e)
			{
			disegno.cancellaSegmento();
			disegno.repaint();
			}
			});

		//----------------------------------------------------------------------------//
		// Bottone per cancellare l'ultimo figlio durante il passo n. 2 di costruzio- //
		// ne di un frattale                                                          //
		//----------------------------------------------------------//
		final JButton canc2 = new JButton("cancella ultimo");
		canc2.setEnabled(false); //disabilitato all'inizio
		// Same hand-off as canc1, for step 2.
		disegno.passaBottoneFase2(canc2); //come sopra
		canc2.addActionListener(
			new ActionListener()
			{
			public void actionPerformed(ActionEvent e)
			{
			disegno.cancellaFiglio();
			disegno.repaint();
			}
			});

		//----------------------------------------------------------------------------//
		// Radio Buttons del pannello che permette all'utente di scegliere il tipo    //
		// di movimento da applicare in un passo(n.3).                                //
		//----------------------------------------------------------//
		m1 = new JRadioButton("ruota e scala");
		m1.addActionListener(new ActionListener()
				     {
				     public void actionPerformed(ActionEvent e){disegno.assegnaTipoMovimento(ComponenteBase.RUOTA_SCALA);}
				     });

		m2 = new JRadioButton("ruota");
		m2.addActionListener(new ActionListener()
				     {
				     public void actionPerformed(ActionEvent e){disegno.assegnaTipoMovimento(ComponenteBase.RUOTA);}
				     });

		m3 = new JRadioButton("scala");
		m3.addActionListener(new ActionListener()
				     {
				     public void actionPerformed(ActionEvent e){disegno.assegnaTipoMovimento(ComponenteBase.SCALA);}
				     });

		m4 = new JRadioButton("trasla");
		m4.addActionListener(new ActionListener()
				     {
				     public void actionPerformed(ActionEvent e){disegno.assegnaTipoMovimento(ComponenteBase.TRASLA);}
				     });

		ButtonGroup bottMovimento = new ButtonGroup();
		bottMovimento.add(m1);
		bottMovimento.add(m2);
		bottMovimento.add(m3);
		bottMovimento.add(m4);
		// Radio state only; no assegnaTipoMovimento call is made at start.
		m1.setSelected(true); //seleziona il bottone del tipo di movimento 1:ruota e scala

		JPanel mov = new JPanel();
		mov.add(m1);
		mov.add(m2);
		mov.add(m3);
		mov.add(m4);
		mov.setBorder(BorderFactory.createTitledBorder("Movimenti passo 3"));

		JPanel mov2 = new JPanel();
		mov2.add(mov);

		//----------------------------------------------------------------------------//
		//  Radio Button che permettono all'utente di scegliere il livello di           //
		//  ricorsione per il disegno del frattale (nel passo n. 4)                    //
		//----------------------------------------------------------//

		//Bottone piu: livello di ricorsione +1
		bFase4piu = new JRadioButton("+ 1");
		// +1 and -1 are in the same ButtonGroup as min, med and max. Pressing them deselects the
		// level button, and min or max is reselected only when a bound is reached.
		bFase4piu.addActionListener(new ActionListener()
					    {
					    public void actionPerformed(ActionEvent e)
					    {
					    disegno.incrementaLivelloFase4();
					    bFase4meno.setEnabled(true);

					    //ora gestisco un possibile disabilitazione del bottone alla fine
					    if (disegno.getLivello()==3){
						    bFase4piu.setEnabled(false);
						    bFase4_3.setSelected(true);
					    }
					    // Unqualified repaint() resolves to the applet's repaint, since
					    // ActionListener has no such method.
					    repaint();
					    }

					    });

		//Bottone meno: livello di ricorsione -1
		bFase4meno = new JRadioButton("- 1");
		bFase4meno.addActionListener(new ActionListener()
					     {
					     public void actionPerformed(ActionEvent e)
					     {
					     disegno.decrementaLivelloFase4 ();
					     bFase4piu.setEnabled(true);

					     //al livello 1 il bottone viene disabilitato
					     if (disegno.getLivello()==1){
						     bFase4meno.setEnabled(false);
						     bFase4_1.setSelected(true);
					     }
					     repaint();
					     }

					     });

		//Bottone min: livello di ricorsione minimo
		bFase4_1 = new JRadioButton("min");
		bFase4_1.addActionListener(new ActionListener()
					   {
					   public void actionPerformed(ActionEvent e)
					   {
					   // The argument is an array index 0..2 (min, med, max), while the +1/-1
					   // handlers compare getLivello() with 1 and 3.
					   disegno.assegnaLivelloFase4(0); //al metodo si passa l' indice di un array
					   bFase4piu.setEnabled(true);
					   bFase4meno.setEnabled(false);
					   repaint();
					   }
					   });

		//Bottone med: livello di ricorsione medio
		bFase4_2 = new JRadioButton("med");
		bFase4_2.addActionListener(new ActionListener()
					   {
					   public void actionPerformed(ActionEvent e)
					   {
					   disegno.assegnaLivelloFase4(1);
					   bFase4piu.setEnabled(true);
					   bFase4meno.setEnabled(true);
					   repaint();
					   }

					   });

		//Bottone max: livello di ricorsione massimo
		bFase4_3 = new  JRadioButton("max");
		bFase4_3.addActionListener(new ActionListener()
					   {
					   public void actionPerformed(ActionEvent e)
					   {
					   disegno.assegnaLivelloFase4(2);
					   bFase4piu.setEnabled(false);
					   bFase4meno.setEnabled(true);
					   repaint();
					   }
					   });

		//ora aggiungo i bottoni al gruppo: i bottoni saranno mutualmente esclusi
		ButtonGroup bottFase4 = new ButtonGroup();
		bottFase4.add(bFase4piu);
		bottFase4.add(bFase4meno);
		bottFase4.add(bFase4_1);
		bottFase4.add(bFase4_2);
		bottFase4.add(bFase4_3);
		// Radio state only; assegnaLivelloFase4 is not called at start.
		bFase4_1.setSelected(true); //il bottoneFase4_1 e' gia' premuto: livello default

		JPanel p4 = new JPanel();
		JPanel p5 = new JPanel();
		p5.add(bFase4piu);
		p5.add(bFase4meno);
		p5.add(bFase4_1);
		p5.add(bFase4_2);
		p5.add(bFase4_3);
		p5.setBorder(BorderFactory.createTitledBorder("Livello ricorsione"));

		//--------------------------------------------------------------//
		//  Creo i quattro bottoni che permettono di traslare il frattale
		//--------------------------------------------------------------//

		//creo e costruisco l'icona del bottone 1 (che permette di traslare a sinistra)
		final BufferedImage bufferImg1 = new BufferedImage(20,20,BufferedImage.TYPE_INT_RGB);
		Graphics2D g1=(Graphics2D)bufferImg1.getGraphics();
		g1.setColor(Color.LIGHT_GRAY);
		g1.fillRect(0,0,20,20);

		BasicStroke linea1 = new BasicStroke(1.0f);
		g1.setStroke(linea1);
		g1.setColor(Color.BLACK);

		g1.drawLine(4,10,16,10);     //asta orizzontale
		g1.drawLine(4,10,8,6);      //punta della freccia
		g1.drawLine(4,10,8,14);     //punta della freccia

		// The Graphics is no longer needed once drawn; the icon keeps the image.
		g1.dispose();

		ImageIcon icona1  = new ImageIcon(bufferImg1); //icona1 e' rifer. a freccia-sinistra
		//--------------------------------------------------------------//

		//creo e costruisco l'icona del bottone 2
		final BufferedImage bufferImg2  = new  BufferedImage(20,20,BufferedImage.TYPE_INT_RGB);
		Graphics2D g2=(Graphics2D)bufferImg2.getGraphics();

		g2.setColor(Color.LIGHT_GRAY);
		g2.fillRect(0,0,20,20);
		BasicStroke linea2 = new BasicStroke(1.0f); //creo uno stroke di spessore 1
		g2.setStroke(linea2);
		g2.setColor(Color.BLACK);

		g2.drawLine(10,4,10,16); // asta verticale
		g2.drawLine(10,4,6,8);   //punta della freccia
		g2.drawLine(10,4,14,8);  //punta della freccia

		g2.dispose();
		ImageIcon icona2  = new ImageIcon(bufferImg2);  //icona2 e' rifer. a freccia-sopra
		//--------------------------------------------------------------//

		//creo e costruisco l'icona del bottone 3
		final BufferedImage bufferImg3 = new  BufferedImage(20,20,BufferedImage.TYPE_INT_RGB);
		Graphics2D g3=(Graphics2D)bufferImg3.getGraphics();

		g3.setColor(Color.LIGHT_GRAY);
		g3.fillRect(0,0,20,20);
		BasicStroke linea3 = new BasicStroke(1.0f);
		g3.setStroke(linea3);
		g3.setColor(Color.BLACK);

		g3.drawLine(10,4,10,16);   //asta verticale
		g3.drawLine(10,16,6,12);  //punta della freccia
		g3.drawLine(10,16,14,12); //punta della freccia

		g3.dispose();
		ImageIcon icona3  = new ImageIcon(bufferImg3); //icona3 e' rifer. alla freccia-sotto
		//--------------------------------------------------------------//

		//creo e costruisco l'icona del bottone 4
		final BufferedImage bufferImg4 = new BufferedImage(20,20,BufferedImage.TYPE_INT_RGB);
		Graphics2D g4=(Graphics2D)bufferImg4.getGraphics();

		g4.setColor(Color.LIGHT_GRAY);
		g4.fillRect(0,0,20,20);
		BasicStroke linea4 = new BasicStroke(1.0f);
		g4.setStroke(linea4);
		g4.setColor(Color.BLACK);

		g4.drawLine(4,10,16,10);   //asta orizzontale
		g4.drawLine(16,10,12,6);  //punta della freccia
		g4.drawLine(16,10,12,14); //punta della freccia

		g4.dispose();
		ImageIcon icona4  = new  ImageIcon(bufferImg4); //icona4 e' rifer. alla freccia-dx
		//--------------------------------------------------------------//

		//ora assegno le icone ai bottoni
		traslaSin = new JButton("",icona1);
		// A zero margin lets the button shrink to the 20×20 icon.
		traslaSin.setMargin(new Insets(0,0,0,0));
		traslaSin.addActionListener(new ActionListener()
					    {
					    public void actionPerformed(ActionEvent e)
					    {disegno.traslaTutto(PannelloDisegno.SINISTRA);}
					    }
					    );

		traslaSu = new JButton("",icona2);
		traslaSu.setMargin(new Insets(0,0,0,0));
		traslaSu.addActionListener(new ActionListener()
					   {
					   public void actionPerformed(ActionEvent e)
					   {disegno.traslaTutto(PannelloDisegno.ALTO);}
					   }
					   );

		traslaDx = new JButton("",icona4);
		traslaDx.setMargin (new Insets(0,0,0,0));
		traslaDx.addActionListener(new ActionListener()
					   {
					   public void actionPerformed(ActionEvent e)
					   {disegno.traslaTutto(PannelloDisegno.DESTRA);}
					   }
					   );

		traslaGiu = new JButton("",icona3);
		traslaGiu.setMargin(new Insets(0,0,0,0));
		traslaGiu.addActionListener(new ActionListener()
					    {
					    public void actionPerformed(ActionEvent e)
					    {disegno.traslaTutto(PannelloDisegno.BASSO);}
					    }
					    );

		//ora posso costruire un pannello con i bottoni per la traslazione
		JPanel p6 = new JPanel();
		p6.add(traslaSin);
		p6.add(traslaSu);
		p6.add(traslaGiu);
		p6.add(traslaDx);

		p6.setBorder(BorderFactory.createTitledBorder("trasla frattale"));

		//ora posso aggiungere al pannello con i bottoni di disegno p4 sia p5 (livello
		//ricorsione) sia il nuovo pannello p6 (trasla)
		p4.add(p5);
		p4.add(p6);

		//--------------------//
		//  Creo i seguenti pannelli JPanel per spiegare le fasi di disegno         //
		//----------------------------------------------------------//
		JPanel fase1 = new JPanel();
		JPanel ff1 = new JPanel();
		ff1.add(canc1);
		ff1.setBorder(BorderFactory.createTitledBorder("Passo 1"));
		fase1.add(ff1);

		JPanel fase2 = new JPanel();
		JPanel ff2 = new JPanel();
		ff2.add(canc2);
		ff2.setBorder(BorderFactory.createTitledBorder("Passo 2"));
		fase2.add(ff2);

		JPanel fase3 = new  JPanel();
		fase3.add(mov2);

		JPanel fase4 = new JPanel();
		fase4.add(p4);

		//aggiungo le spiegazioni al pannello delle spiegazioni
		pannelloInfo.add(fase1,"UNO");
		pannelloInfo.add(fase2,"DUE");
		pannelloInfo.add(fase3,"TRE");
		pannelloInfo.add(fase4,"QUATTRO");
		cardL.show(pannelloInfo,"UNO");

		//aggiungo al pannello p7 i passi e i pannelli per spiegare le fasi (passi)
		JPanel p7 = new JPanel(new GridLayout(2,1));
		p7.add(p2);
		p7.add(pannelloInfo);

		//--------------------------------------------------------------//
		//creo un menu con le impostazioni del disegno
		//--------------------------------------------------------------//
		JMenu m = new JMenu("Impostazioni");

		JMenuItem cancella = new JMenuItem("cancella frattale");
		cancella.addActionListener(new ActionListener()
					   {
					   public void actionPerformed(ActionEvent e)
					   {
					   disegno.cancellaTutto();

					   // doClick, unlike setSelected, fires the listeners, so disegno really goes
					   // back to phase 1, level index 0 and movement type 1. fs1 comes first
					   // because its own listener only changes the radio states of m1 and bFase4_1
					   // without notifying disegno.
					   fs1.doClick();
					   bFase4_1.doClick();
					   m1.doClick();

					   disegno.repaint();
					   }


					   }
					   );
		m.add(cancella);
		m.addSeparator();

		//voce I/O Frattale
		voceApriChiudi = new JMenuItem("apri finestra I/O");
		voceApriChiudi .addActionListener(new ActionListener()
						  {
						  public void actionPerformed(ActionEvent e)
						  {
						  // Toggle rule: finestraInOut is non-null only between windowOpened and
						  // windowClosed of the current window. dispose() here leads to
						  // windowClosed below, which clears the field and restores the 'apri'
						  // text.
						  if (finestraInOut == null)
						  openFinestraInOut();
						  else
						  finestraInOut.dispose();
						  }
						  });
		m.add(voceApriChiudi );
		m.addSeparator();

		//voce Spessore segmenti
		JMenu s = new JMenu("spessore penna");

		ButtonGroup gruppoSpessore = new ButtonGroup();

		//voce Uno
		JRadioButtonMenuItem uno = spessorePenna("1",1);
		JRadioButtonMenuItem due = spessorePenna("2",2);
		JRadioButtonMenuItem tre = spessorePenna("3",3);
		JRadioButtonMenuItem quattro = spessorePenna("4",4);

		// Menu state only; setSpessore is not called at start.
		uno.setSelected(true); //premo la voce di menu relativa a spessore 1
			//poi aggrego al gruppo i radioButton
		gruppoSpessore.add(uno);
		gruppoSpessore.add(due);
		gruppoSpessore.add(tre);
		gruppoSpessore.add(quattro);

		//ora aggiungo le voci di menu al menu che contiene tutte le voci di spesore possibili
		s.add(uno);
		s.add(due);
		s.add(tre);
		s.add(quattro);

		m.add(s);

		//voce abilit/disabilit griglia
		JMenuItem griglia = new JCheckBoxMenuItem("griglia");
		griglia.addActionListener(new ActionListener()
					  {
					  public void actionPerformed(ActionEvent e)
					  {
					  // The panel flag is flipped instead of being copied from the check box. The
					  // check mark set below and the panel's own starting value must therefore
					  // agree, or they stay inverted.
					  disegno.setGrigliaAttiva(!disegno.getGrigliaAttiva());
					  //I getters sono utili per implementare una logica secondo
					  //       la quale occorre un primo click per attivare un opzione
					  //    e poi per disabilitarla, senza pero' mettere un pulsante visibile
					  disegno.repaint();
					  }
					  });
		// Check mark only; the listener does not fire.
		griglia.setSelected(true);
		m.add(griglia);

		//voce abilit/disabilit assi
		JMenuItem assi = new JCheckBoxMenuItem("assi");
		assi.addActionListener(new ActionListener()
				       {
				       public void actionPerformed(ActionEvent e)
				       {
				       disegno.setAssiInseriti(!disegno.getAssiInseriti());
				       disegno.repaint();
				       }
				       });
		assi.setSelected(true);
		m.add(assi);

		//voce sfondo bianco/nero
		JRadioButtonMenuItem sfondoB = coloreFondo("sfondo bianco",true);
		JRadioButtonMenuItem sfondoN = coloreFondo("sfondo nero",false);
		// Menu state only; setColoreSfondoBianco is not called at start.
		sfondoB.setSelected(true); //premo la voce di menu relativa allo sfondo bianco
			//poi aggrego al gruppo i radioButton
		ButtonGroup gruppoFondo = new ButtonGroup();
		gruppoFondo.add(sfondoB);
		gruppoFondo.add(sfondoN);

		//ora aggiungo le voci dello sfondo al menu
		m.add(sfondoB);
		m.add(sfondoN);

		//voce modo disegno
		modoDisegno = new JCheckBoxMenuItem("disegna ogni livello");
		// The check mark is only set here; the panel is not notified.
		modoDisegno.setSelected(true); //l' opzione e' selezionabile ma gia' premuta
		modoDisegno.addActionListener(new ActionListener()
					      {
					      public void actionPerformed(ActionEvent e)
					      {
					      // This also toggles rather than sets. Step 4 reads
					      // modoDisegno.isSelected() and passes the value explicitly, which puts
					      // the panel back in line with the check mark.
					      disegno.cambiaModalitaDisegno();
					      disegno.repaint();
					      }
					      });
		m.add(modoDisegno);
		m.addSeparator();


		//voce stampa su console dati frattale
		JMenuItem stampa = new JMenuItem("stampa su console");
		stampa.addActionListener(new ActionListener()
					 {
					 public void actionPerformed(ActionEvent e)
					 {
					 disegno.stampaDati();
					 }
					 });

		m.add(stampa);
		m.addSeparator();

		//--------------------------------------------------------------//
		// Ora creo un submenu per gli esempi dei frattali che posso fare partire
		// con un click (e tutte le loro variabili iniziali)
		//--------------------------------------------------------------//

		//costruisco gli esempi e i nomi da mettere nel menu
		costruisciEsempi();

		//costruisco un  nuovo menu 'Esempi' con tutte le voci
		JMenu esempiMenu = new JMenu("Esempi");

		//costruisco dinamicamente collegando ogni opzione con un gestore di eventi
		//che sapra' fare partire l'opzione scelta
		JMenuItem[] esempiMenuItem  = new JMenuItem[numeroEx];
		GestoreEventiEsempi [] esMenu = new GestoreEventiEsempi[numeroEx];

		// Item i gets a handler holding index i, so nomiEsempi[i] must name esempiF[i]. Both
		// arrays have to keep the same order and hold at least numeroEx entries.
		for (int i = 0 ; i < numeroEx; i ++)
		{
			esempiMenuItem[i] = new JMenuItem(nomiEsempi[i]);
			esMenu[i]  = new GestoreEventiEsempi();
			esMenu[i].setNumeroEx(i); //assegno l' indice dell'opzione da far partire
			esempiMenuItem[i].addActionListener(esMenu[i]);
			esempiMenu.add(esempiMenuItem[i]);
		}

		//costruisco il menu principale della mia finestra di Applet (non vero e' proprio Frame!)
		JMenuBar menuPrincipale = new JMenuBar();
		menuPrincipale.add(m);
		menuPrincipale.add(esempiMenu);
		// A JApplet has its own root pane, so it can hold a menu bar like a frame.
		setJMenuBar(menuPrincipale);

		//Ora posso aggiungere la griglia con i bottoni e il pannello di disegno
		//al contenitore della finestra
		pannelloApplet = getContentPane();
		pannelloApplet.setLayout(new BorderLayout());

		// The drawing panel takes all the remaining space, while the north panel gets its
		// preferred height.
		pannelloApplet.add(disegno,BorderLayout.CENTER);
		pannelloApplet.add(p7,BorderLayout.NORTH);

	}

	//----------------------------------------------------------------------------//
	//  Gestore degli eventi delle voci del menu 'Esempi'
	//----------------------------------------------------------//
	private class GestoreEventiEsempi implements ActionListener
	{
		//la costruzione e' resa dinamica dall'indice membro de tipo int
		private int numEx  = 0;

		public GestoreEventiEsempi (){}
		public void setNumeroEx (int i){numEx = i;}

		public void actionPerformed(ActionEvent e)
		{
			disegno.definisciFrattaleDaFinestra(esempiF[numEx].getSegmenti(),
							    esempiF[numEx].getCoordinateFigli(),
							    esempiF[numEx].getAngoli(),
							    esempiF[numEx].getScale());

			//ci occorre disegnare adesso e non lasciare al click
			//dell' utente
			fs4.doClick();
			bFase4_1.doClick();
			m1.doClick();
			disegno.repaint();
		}

	}

	//----------------------------------------------------------------------------//
	//  Menu action listener
	//----------------------------------------------------------//
	// per costruire spessorePenna 1,2,3,4 senza ripetere le stesse istruzioni
	private JRadioButtonMenuItem spessorePenna(String cifra, final int s)
	{
		JRadioButtonMenuItem voce = new JRadioButtonMenuItem(cifra);
		voce.addActionListener(new ActionListener()
				     {
				     public void actionPerformed(ActionEvent e)
				     {
				     disegno.setSpessore(s);
				     disegno.repaint();
				     }
				     });
		return voce;
	}

	/**
	 * Builds one background item: bN true gives the white background, false the black one, as the
	 * labels at the call sites show.
	 */
	private JRadioButtonMenuItem coloreFondo(String nome, final boolean bN)
	{
		JRadioButtonMenuItem voce = new JRadioButtonMenuItem(nome);
		voce.addActionListener(new ActionListener()
					   {
					   public void actionPerformed(ActionEvent e)
					   {
					   disegno.setColoreSfondoBianco(bN);
					   disegno.repaint();
					   }
					   }	);
		return voce;
	}

	//---------------------------------------------------------------------------------//
	// Apre la finestra di Input/Output dei dati del frattale, alla pressione della
	// voce di menu Input/Output
	//---------------------------------------------------------------------------------//
	private void openFinestraInOut()
	{
		DatiInOut finestra = new DatiInOut(disegno);
		finestra.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		//all'apertura la finestra viene memorizzata nella variabile membro
		//finestraInOut, alla chiusura il riferimento viene azzerato

		finestra.addWindowListener(new WindowAdapter()
					     {

					     public void windowOpened(WindowEvent e)
					     {
					     // The field is set when the window opens, not when it is created, so
					     // until then the menu item still sees null.
					     finestraInOut = (DatiInOut)e.getSource();
					     voceApriChiudi.setText("chiudi finestra I/O");
					     voceApriChiudi.setEnabled(true);

					     //passa alla finestra i bottoni comuni (fs4, bFase4_1, m1)
					     finestraInOut.definisciBottComune(fs4, bFase4_1, m1);
					     }

					     public void windowClosed(WindowEvent e)
					     {
					     finestraInOut  = null;
					     voceApriChiudi.setText("apri finestra I/O");
					     voceApriChiudi.setEnabled(true);
					     }
					     });


		// The first setVisible(true) is what fires windowOpened.
		finestra.setVisible(true);

	}


	//------------------------------------------------------------------------------------//
	//                       Esempi da inserire nel menu 'Esempi'                         //
	//---------------------------------------------//


	private void costruisciEsempi()
	{
		numeroEx = 21;

		nomiEsempi = new String[]
			     {
			     "Curva di Koch 1",
			     "Curva di Koch 2",
			     "Triangolo di Sierpinski",
			     "Ombrellifera 1",
			     "Ombrellifera 2",
			     "Ombrellifera 3",
			     "Fiore ombrellifera**",
			     "Fronda di felce 1",
			     "Fronda di felce 2",
			     "Foglia platano 1",
			     "Foglia platano 2",
			     "Pino domestico",
			     "Abete 1",
			     "Abete 2",
			     "Rami quercia",
			     "Cavolfiore",
			     "Girasole",
			     "Pigna",
			     "Lichene",
			     "Alga bruna",
			     "Corallo rosso"
			     };

		esempiF = new EsempiFrattali[numeroEx];

		//Curva di Koch
		int[][] segmenti0 = new int[5][];
		segmenti0[0] = new int[]{50,100,50,100};
		segmenti0[1] = new int[]{250,100,250,100};
		segmenti0[2] = new int[]{450,100,450,100};
		segmenti0[3] = new int[]{650,100,650,100};
		segmenti0[4] = new int[]{350,274,350,274};


		int[][] puntiFigli0 = new int[4][];
		puntiFigli0[0] = new int[]{50,100};
		puntiFigli0[1] = new int[]{250,100};
		puntiFigli0[2] = new int[]{350,274};
		puntiFigli0[3] = new int[]{450,100};


		// 300 and 60 are -60 and +60 modulo 360. The rising segment from (250,100) to (350,274)
		// has atan(174/100) ≈ 60.1°.
		double[] angoli0 = new double[]{0,300,60,0};
		// 0.33333 ≈ 1/3. The 600-wide base from x=50 to x=650 gives 200-long children, matching
		// the 200-px segments, e.g. sqrt(100²+174²) ≈ 200.7.
		double[] scale0  = new double[]{0.33333,0.33333,0.33333, 0.33333};

		esempiF[0] = new EsempiFrattali(segmenti0, puntiFigli0, angoli0, scale0);
		//--------------------------------------------------------------//

		// Curva di Koch
		int[][] segmenti1 = new int[4][];
		segmenti1[0] = new int[]{50,100,250,100};
		segmenti1[1] = new int[]{250,100,350,274};
		segmenti1[2] = new int[]{350,274,450,100};
		segmenti1[3] = new int[]{450,100,650,100};

		int[][] puntiFigli1 = new int[4][];
		puntiFigli1[0] = new int[]{50,100};
		puntiFigli1[1] = new int[]{250,100};
		puntiFigli1[2] = new int[]{350,274};
		puntiFigli1[3] = new int[]{450,100};


		double[] angoli1 = new double[]{0,300,60,0};
		double[] scale1  = new double[]{0.33333,0.33333,0.33333,0.33333};

		esempiF[1] = new EsempiFrattali(segmenti1, puntiFigli1, angoli1, scale1);

		//--------------------------------------------------------------//

		//Triangolo di Sierpinski
		int[][] segmenti2 = new int[3][];
		// An equilateral triangle of side 400: its height is 400·sin60° ≈ 346.4, hence the apex y
		// of 346.
		segmenti2[0] = new int[]{100,0,500,0};
		segmenti2[1] = new int[]{500,0,300,346};
		segmenti2[2] = new int[]{300,346,100,0};


		int[][] puntiFigli2 = new int[3][];
		puntiFigli2[0] = new int[]{100,0};
		puntiFigli2[1] = new int[]{500,0};
		puntiFigli2[2] = new int[]{300,346};


		double[] angoli2 = new double[]{0,240,120,0};
		// A scale of 0.5 puts a half-size copy at each of the three vertices.
		double[] scale2  = new double[]{0.5,0.5,0.5};

		esempiF[2] = new EsempiFrattali(segmenti2, puntiFigli2, angoli2, scale2);

		//--------------------------------------------------------------//


		//Ombrellifera 1
		int[][] segmenti3 = new int[3][];
		segmenti3[0] = new int[]{101,144,227,146};
		segmenti3[1] = new int[]{125,145,163,187};
		segmenti3[2] = new int[]{171,144,205,111};

		int[][] puntiFigli3 = new int[3][];
		puntiFigli3[0] = new int[]{163,187};
		puntiFigli3[1] = new int[]{227,146};
		puntiFigli3[2] = new int[]{205,111};


		double[] angoli3 = new double[]{318.70208,359.62205,32.44417};
		double[] scale3  = new double[]{0.46067,0.70644,0.40966};

		esempiF[3] = new EsempiFrattali(segmenti3, puntiFigli3, angoli3, scale3);

		//--------------------------------------------------------------//
		//Ombrellifera 2


		int[][] segmenti4 = new int[3][];
		segmenti4[0] = new int[]{61,278,89,286};
		segmenti4[1] = new int[]{89,286,125,293};
		segmenti4[2] = new int[]{125,293,160,296};

		int[][] puntiFigli4 = new int[2][];
		puntiFigli4[0] = new int[]{161,296};
		puntiFigli4[1] = new int[]{123,295};


		double[] angoli4 = new double[]{18.34056	,49.91553};
		double[] scale4  = new double[]{.8128,		.40209};

		esempiF[4] = new EsempiFrattali(segmenti4, puntiFigli4, angoli4, scale4);



		//--------------------------------------------------------------//
		//Ombrellifera 3
		int[][] segmenti5 = new int[5][];
		segmenti5[0] = new int[]{551,206,518,208};
		segmenti5[1] = new int[]{518,208,488,206};
		segmenti5[2] = new int[]{488,206,476,204};
		segmenti5[3] = new int[]{518,207,509,234};
		segmenti5[4] = new int[]{519,206,504,185};

		int[][] puntiFigli5 = new int[3][];
		puntiFigli5[0] = new int[]{516,213};
		puntiFigli5[1] = new int[]{476,204};
		puntiFigli5[2] = new int[]{515,201};


		double[] angoli5 = new double[]{69.83885	,353.09238,		302.52283};
		double[] scale5  = new double[]{.39541		,.78436, 		.4033};

		esempiF[5] = new EsempiFrattali(segmenti5, puntiFigli5, angoli5, scale5);



		//Fiore ombrellifera
		int[][] segmenti6 = new int[9][];
		segmenti6[0] = new int[]{327	,152,		261	,	226};
		segmenti6[1] = new int[]{328	,151,		317	,	256};
		segmenti6[2] = new int[]{328	,151,		391	,	221};
		segmenti6[3] = new int[]{329	,150,		401	,	162};
		segmenti6[4] = new int[]{329	,150,		379	,	105};
		segmenti6[5] = new int[]{329	,151,		326	,	94};
		segmenti6[6] = new int[]{327	,153,		274	,	117};
		segmenti6[7] = new int[]{326	,151,		258	,	169};
		segmenti6[8] = new int[]{328	,153,		342	,	192};

		int[][] puntiFigli6 = new int[6][];
		puntiFigli6[0] = new int[]{262	,225};
		puntiFigli6[1] = new int[]{318	,256};
		puntiFigli6[2] = new int[]{404	,161};
		puntiFigli6[3] = new int[]{326	,92};
		puntiFigli6[4] = new int[]{272	,116};
		puntiFigli6[5] = new int[]{391	,221};


		double[] angoli6 = new double[]{
						   357.63901,
						   349.85008,
						   347.74765,
						   345.83850,
						   351.45608,
						   350				};
		double[] scale6  = new double[]{0.3,0.3,0.3,0.3,0.3,0.3};

		esempiF[6] = new EsempiFrattali(segmenti6, puntiFigli6, angoli6, scale6);


		//--------------------------------------------------------------//
		//Fronda felce
		int[][] segmenti7 = new int[8][];
		segmenti7[0] = new int[]{374,43,362,66};
		segmenti7[1] = new int[]{362,66,351,85};
		segmenti7[2] = new int[]{351,85,338,107};
		segmenti7[3] = new int[]{338,107,325,124};
		segmenti7[4] = new int[]{325,124,317,133};
		segmenti7[5] = new int[]{343,99,346,109};
		segmenti7[6] = new int[]{346,109,350,118};
		segmenti7[7] = new int[]{345,94,337,91};

		int[][] puntiFigli7 = new int[3][];
		puntiFigli7[0] = new int[]{317,133};
		puntiFigli7[1] = new int[]{350,118};
		puntiFigli7[2] = new int[]{337,91};


		double[] angoli7 = new double[]{353.83052,66.85597,274.13009};
		double[] scale7  = new double[]{.7,.50095,.50163};

		esempiF[7] = new EsempiFrattali(segmenti7, puntiFigli7, angoli7, scale7);



		//Fronda felce 2
		int[][] segmenti8 = new int[3][];
		segmenti8[0] = new int[]{315,66,319,120};
		segmenti8[1] = new int[]{318,86,310,88};
		segmenti8[2] = new int[]{318,86,330,87};

		int[][] puntiFigli8 = new int[3][];
		puntiFigli8[0] = new int[]{310,88};
		puntiFigli8[1] = new int[]{319,120};
		puntiFigli8[2] = new int[]{330,87};


		double[] angoli8 = new double[]{
						   293.88368,1.27634,67.97016};
		double[] scale8  = new double[]{.37161,.8,.36114};

		esempiF[8] = new EsempiFrattali(segmenti8, puntiFigli8, angoli8, scale8);

		//--------------------------------------------------------------//
		//Foglia platano 1
		int[][] segmenti9 = new int[6][];
		segmenti9[0] = new int[]{243,106,236,135};
		segmenti9[1] = new int[]{236,135,267,130};
		segmenti9[2] = new int[]{276,156,300,198};
		segmenti9[3] = new int[]{300,198,322,156};
		segmenti9[4] = new int[]{336,129,364,137};
		segmenti9[5] = new int[]{364,137,354,107};


		int[][] puntiFigli9 = new int[3][];
		puntiFigli9[0] = new int[]{204,130};
		puntiFigli9[1] = new int[]{267,198};
		puntiFigli9[2] = new int[]{351,156};


		double[] angoli9 = new double[]{326.61431,358.61381,37.16527};
		double[] scale9  = new double[]{.38796	,.56912 ,	.43579};

		esempiF[9] = new EsempiFrattali(segmenti9, puntiFigli9, angoli9, scale9);

		//--------------------------------------------------------------//
		//Foglia platano 2
		int[][] segmenti10 = new int[9][];
		// Zero-length rows at the nine endpoints of example 9's segments. Children, angles and
		// scales are the same as example 9.
		segmenti10[0] = new int[]{243,106,243,106};
		segmenti10[1] = new int[]{236,135,236,135};
		segmenti10[2] = new int[]{267,130,267,130};
		segmenti10[3] = new int[]{276,156,276,156};
		segmenti10[4] = new int[]{300,198,300,198};
		segmenti10[5] = new int[]{322,156,322,156};
		segmenti10[6] = new int[]{336,129,336,129};
		segmenti10[7] = new int[]{364,137,364,137};
		segmenti10[8] = new int[]{354,107,354,107};

		int[][] puntiFigli10 = new int[3][];
		puntiFigli10[0] = new int[]{204,130};
		puntiFigli10[1] = new int[]{267,198};
		puntiFigli10[2] = new int[]{351,156};


		double[] angoli10 = new double[]{326.61431,358.61381,37.16527};
		double[] scale10  = new double[]{.38796	,.56912 ,	.43579};

		esempiF[10] = new EsempiFrattali(segmenti10, puntiFigli10, angoli10, scale10);


		//--------------------------------------------------------------//
		//Pino domestico
		int[][] segmenti11 = new int[4][];
		segmenti11[0] = new int[]{300,	20	,300,	60};
		segmenti11[1] = new int[]{300,	60 	,291,	105};
		segmenti11[2] = new int[]{291,	105,279,	131};
		segmenti11[3] = new int[]{300,	61	,313,	99};

		int[][] puntiFigli11 = new int[2][];
		puntiFigli11[0] = new int[]{279,131};
		puntiFigli11[1] = new int[]{313,99};


		double[] angoli11 = new double[]{345.51200,24.58281};
		double[] scale11  = new double[]{0.67,0.67};

		esempiF[11] = new EsempiFrattali(segmenti11, puntiFigli11, angoli11, scale11);


		//--------------------------------------------------------------//
		//Abete 1

		int[][] segmenti12 = new int[3][];
		segmenti12[0] = new int[]{201,	39 ,	301,80};
		segmenti12[1] = new int[]{301,	80 ,	401,39  };
		segmenti12[2] = new int[]{301,	19,	301,80};

		int[][] puntiFigli12 = new int[1][];
		puntiFigli12[0] = new int[]{221,88};


		// 360 is the same as 0 modulo 360.
		double[] angoli12 = new double[]{360};
		double[] scale12  = new double[]{0.80539};

		esempiF[12] = new EsempiFrattali(segmenti12, puntiFigli12, angoli12, scale12);


		//--------------------------------------------------------------//
		//Abete 2
		int[][] segmenti13 = new int[5][];
		segmenti13[0] = new int[]{360,	38,		360,	65};
		segmenti13[1] = new int[]{360,	65,		290,	66};
		segmenti13[2] = new int[]{290,	66,		360,	103};
		segmenti13[3] = new int[]{360,	103,	430,	65};
		segmenti13[4] = new int[]{429,	65,		361,	65};


		int[][] puntiFigli13 = new int[1][];
		puntiFigli13[0] = new int[]{360,54};


		double[] angoli13 = new double[]{.1};
		double[] scale13  = new double[]{.94};

		esempiF[13] = new EsempiFrattali(segmenti13, puntiFigli13, angoli13, scale13);


		//--------------------------------------------------------------//
		//Rami quercia
		int[][] segmenti14 = new int[8][];
		// Coordinates may be negative, as the y values here are.
		segmenti14[0] = 		   new int[]{361,-30 ,		359,8};
		segmenti14[1] =		    new int[]{359,8  ,		293,50};
		segmenti14[2] =		    new int[]{359,8   ,	 	375,37};
		segmenti14[3] = 		   new int[]{375,37  ,	 381,73};
		segmenti14[4] = 		   new int[]{332,24  ,	 	315,24};
		segmenti14[5] = 		   new int[]{318,34  ,	 	318,51};
		segmenti14[6] =           new int[]{376,40  ,		400,52};
		segmenti14[7] = 		   new int[]{378,54  ,	 	368,72};


		int[][] puntiFigli14 = new int[2][];
		puntiFigli14[0] =  new int[]{293,50};
		puntiFigli14[1] =  new int[]{381,73};


		double[] angoli14 = new double[]{		333.56313,		16.73516};
		double[] scale14  = new double[]{ 	.72534,  		 .83167};

		esempiF[14] = new EsempiFrattali(segmenti14, puntiFigli14, angoli14, scale14);


		//--------------------------------------------------------------//
		//Cavolfiore
		int[][] segmenti15 = new int[5][];
		segmenti15[0] = new int[]{267,  103   , 	213 ,  140};
		segmenti15[1] = new int[]{277,  146   , 	244 ,  183};
		segmenti15[2] = new int[]{303,  159   , 	302 ,  218};
		segmenti15[3] = new int[]{327,  139   , 	363 ,  176};
		segmenti15[4] = new int[]{332,  104   , 	384 ,  109};



		int[][] puntiFigli15 = new int[5][];
		puntiFigli15[0] = new int[]{189,129};
		puntiFigli15[1] = new int[]{234,176};
		puntiFigli15[2] = new int[]{287,218};
		puntiFigli15[3] = new int[]{351,186};
		puntiFigli15[4] = new int[]{385,125};


		double[] angoli15 = new double[]{
						    295.42848,
						    302.38545,
						    	 0,
						    	 45.52586,
						    	 79.07013
				};
		double[] scale15  = new double[]{
						    .36351,
						    .42361,
						    	 .39817,
						    	 .49096,
						    	 .42279};

		esempiF[15] = new EsempiFrattali(segmenti15, puntiFigli15, angoli15, scale15);


		//--------------------------------------------------------------//
		//Girasole

		int[][] segmenti16 = new int[5][];
		segmenti16[0] = new int[]{300,150,300,150};
		segmenti16[1] = new int[]{300,350,302,350};
		segmenti16[2] = new int[]{302,350,302,352};
		segmenti16[3] = new int[]{302,352,300,352};
		segmenti16[4] = new int[]{300,352,300,350};



		int[][] puntiFigli16 = new int[1][];
		puntiFigli16[0] =  new int[]{300,150};


		double[] angoli16 = new double[]{		137.5};
		double[] scale16  = new double[]{ 	.999};

		esempiF[16] = new EsempiFrattali(segmenti16, puntiFigli16, angoli16, scale16);


		//--------------------------------------------------------------//
		//Pigna
		int[][] segmenti17 = new int[5][];
		segmenti17[0] = new int[]{300,160,300,160};
		segmenti17[1] = new int[]{320,280,366,288};
		segmenti17[2] = new int[]{366,288,350,338};
		segmenti17[3] = new int[]{350,338,291,316};
		segmenti17[4] = new int[]{291,316,320,280};


		int[][] puntiFigli17 = new int[1][];
		puntiFigli17[0] =  new int[]{300,160};


		double[] angoli17 = new double[]{		222.5};
		double[] scale17  = new double[]{ 	.98};

		esempiF[17] = new EsempiFrattali(segmenti17, puntiFigli17, angoli17, scale17);



		//--------------------------------------------------------------//
		//Lichene
		int[][] segmenti18 = new int[8][];
		segmenti18[0] = new int[]{301,60,300,78};
		segmenti18[1] = new int[]{300,78,295,100};
		segmenti18[2] = new int[]{295,100,277,139};
		segmenti18[3] = new int[]{291,148,311,112};
		segmenti18[4] = new int[]{311,112,328,162};
		segmenti18[5] = new int[]{343,156,325,107};
		segmenti18[6] = new int[]{325,107,322,80};
		segmenti18[7] = new int[]{322,80,322,61};


		int[][] puntiFigli18 = new int[2][];
		puntiFigli18[0] =  new int[]{282,133};
		puntiFigli18[1] =  new int[]{327,160};


		double[] angoli18 = new double[]{		321.74483	,		29.61727};
		double[] scale18  = new double[]{ 	.73979		,  		 .76086};

		esempiF[18] = new EsempiFrattali(segmenti18, puntiFigli18, angoli18, scale18);


		//--------------------------------------------------------------//
		//Alga bruna
		int[][] segmenti19 = new int[18][];
		segmenti19[0] = 		   new int[]{334,-39 ,331,33};
		segmenti19[1] =		    new int[]{331,33  ,298,92};
		segmenti19[2] =		    new int[]{298,92 , 289,98};
		segmenti19[3] = 		   new int[]{298,117  ,310,103};
		segmenti19[4] = 		   new int[]{310,103  ,313,105};
		segmenti19[5] =           new int[]{314,105  ,314,107};
		segmenti19[6] = 		   new int[]{314,107  ,307,122};
		segmenti19[7] = 		   new int[]{328,123  ,338,79};
		segmenti19[8] =           new int[]{338,79 ,350,39};
		segmenti19[9] = 		   new int[]{350,39  ,354,34};
		segmenti19[10] =           new int[]{354,34 ,356,34};
		segmenti19[11] = 		   new int[]{354,34  ,356,34};
		segmenti19[12] =           new int[]{356,34 ,359,36};
		segmenti19[13] = 		   new int[]{359,36  ,366,50};
		segmenti19[14] = 		   new int[]{381,36  ,367,21};
		segmenti19[15] = 		   new int[]{367,21  ,358,8};
		segmenti19[16] = 		   new int[]{358,8  ,355,-10};
		segmenti19[17] = 		   new int[]{355,-10  ,355,-36};




		int[][] puntiFigli19 = new int[3][];
		puntiFigli19[0] =  new int[]{274,116};
		puntiFigli19[1] =  new int[]{312,120};
		puntiFigli19[2] =  new int[]{366,44};


		double[] angoli19 = new double[]{		317.12043	,		358.615	,		42.91851};
		double[] scale19  = new double[]{ 	0.65861		,  		 0.67399		,		.74047};

		esempiF[19] = new EsempiFrattali(segmenti19, puntiFigli19, angoli19, scale19);


		//--------------------------------------------------------------//
		//Corallo rosso
		int[][] segmenti20 = new int[9][];
		segmenti20[0] = 		   new int[]{185,57 , 254,69};
		segmenti20[1] =		    new int[]{254, 69   , 274,90};
		segmenti20[2] =		    new int[]{274,90  , 285,109};
		segmenti20[3] = 		   new int[]{285,109  ,312,124};
		segmenti20[4] = 		   new int[]{240,66  ,262,68};
		segmenti20[5] =           new int[]{262,68  ,284,63};
		segmenti20[6] = 		   new int[]{284,63  ,301,65};
		segmenti20[7] = 		   new int[]{301,65  ,321,74};
		segmenti20[8] =           new int[]{321,74  ,335,82};




		int[][] puntiFigli20 = new int[2][];
		puntiFigli20[0] =  new int[]{313,124};
		puntiFigli20[1] =  new int[]{336,82};


		double[] angoli20 = new double[]{		346.34147	,		2.03091};
		double[] scale20  = new double[]{ 	0.82		,  		 0.61011};

		esempiF[20] = new EsempiFrattali(segmenti20, puntiFigli20, angoli20, scale20);


 	}

}
