/*
 * Builds the main Swing window of a fractal editor. A shared drawing panel (PannelloDisegno) sits
 * in the centre. Above it are four step buttons and a card panel whose visible card holds the
 * controls for the current step. Each button and menu listener passes its action to the drawing
 * panel, requests a repaint and keeps the other controls consistent, for example by enabling or
 * disabling the recursion-level arrows. A Settings menu switches display options and opens or
 * closes a separate I/O window. An Examples menu loads one of 21 fractal definitions built by
 * costruisciEsempi. Loading an example or erasing the fractal resets the controls by calling
 * doClick on the step, level and motion buttons, so their listeners run in a fixed order.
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
 * Keeps the controls in fields so the anonymous listeners created in the constructor can reach
 * buttons that are assigned later in the same constructor, such as m1 and bFase4_1, which the step
 * 1 handler uses.
 */
public class FrattaliFrEng extends JFrame {
	
	/**
	 * The one drawing panel that every control, the example loader and the I/O window act on.
	 */
	private PannelloDisegno disegno = new PannelloDisegno();
	// conterrà il riquadro dei frattali.

	private Container pannelloApplet;

	/**
	 * These share one ButtonGroup, so only one step is selected at a time. fs4 is also clicked
	 * from code by the example loader and handed to the I/O window.
	 */
	private JRadioButton fs1, fs2, fs3, fs4;
	// per i quattro bottoni della selezione Fase Disegno.	
	
	private JRadioButton m1,m2,m3,m4;
	// per i bottoni di "motions".
	
	private JRadioButton bFase4_1, bFase4_2, bFase4_3, bFase4piu,bFase4meno;
	// per i bottoni di selezione del livello di ricorsione.
	
	private JButton stampa,traslaSu,traslaGiu,traslaSin,traslaDx;
	
	/**
	 * The cards of pannelloInfo are registered under UNO, DUE, TRE and QUATTRO, and the step
	 * handlers show them by the same strings. CardLayout.show does nothing for an unknown name, so
	 * a renamed card would silently stop switching.
	 */
	private CardLayout cardL;
	
	private JPanel pannelloInfo;

	/**
	 * Null while no I/O window is open. It is set in windowOpened and cleared in windowClosed, and
	 * the Settings item uses it to choose between opening a window and disposing the current one.
	 */
	private DatiInOutEng finestraInOut;
	
	private JMenuItem voceApriChiudi,modoDisegno;
	
	/**
	 * Parallel arrays filled by costruisciEsempi: nomiEsempi[i] labels the menu item that loads
	 * esempiF[i], and numeroEx is the length of both.
	 */
	private EsempiFrattali[] esempiF;
	private String[] nomiEsempi;
	private int numeroEx;

	public static final int MIN = 1;
	public static final int MED = 2;
	public static final int MAX = 3;

	/**
	 * Constructing the frame already packs and shows it. The close operation set here exits the
	 * JVM, as does the window listener added in the constructor.
	 */
	public static void main(String[] args) {
		 
		FrattaliFrEng appEng = new FrattaliFrEng();
		appEng.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		appEng.setVisible(true);
	}

	/**
	 * Builds every control, wires its listener, lays out the window and shows it. The panel starts
	 * in step 1, which matches fs1, card UNO, m1 and bFase4_1 being preselected below.
	 */
	public FrattaliFrEng() {

		// inizio costruzione generale dei bottoni:

		disegno.setFase(PannelloDisegno.FASE1);

		cardL = new CardLayout();

		// Holds the four step-specific control panels, with only one visible at a time.
		pannelloInfo = new JPanel(cardL);

		// settaggi per la scelta della fase del disegno:

		fs1 = new JRadioButton("Step 1"); // radiobutton per selezione fase1.

		fs2 = new JRadioButton("Step 2");
		fs3 = new JRadioButton("Step 3");
		fs4 = new JRadioButton("Step 4");
		// In the step 1 and step 2 handlers, setSelected on m1 and bFase4_1 only changes which
		// radio button looks selected. Unlike doClick it fires no action event, so the panel's
		// motion type and level are not reassigned there.
		fs1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cardL.show(pannelloInfo, "UNO");
				disegno.setFase(PannelloDisegno.FASE1);
				disegno.repaint();
				// riporta le selezioni di movimento e livello ai valori iniziali.
				m1.setSelected(true);
				bFase4_1.setSelected(true);
			}
		});
		fs2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cardL.show(pannelloInfo, "DUE");
				disegno.setFase(PannelloDisegno.FASE2);
				disegno.repaint();
				// riporta le selezioni di movimento e livello ai valori iniziali.
				m1.setSelected(true);
				bFase4_1.setSelected(true);
			}
		});
		fs3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cardL.show(pannelloInfo, "TRE");
				// definisciF3 runs before setFase, so the panel prepares its step 3 data before
				// the phase change and repaint use it. The motion and level selections are left as
				// they are.
				disegno.definisciF3();
				disegno.setFase(PannelloDisegno.FASE3);
				disegno.repaint();
				
			}
		});
		fs4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cardL.show(pannelloInfo, "QUATTRO");
				// Same order as step 3: define the step 4 data first, then switch phase.
				disegno.definisciF4();
				disegno.setFase(PannelloDisegno.FASE4);
				// At the bottom level the -1 arrow starts disabled, so the user cannot step below
				// 1.
				if (disegno.getLivello() == 1) {
					bFase4meno.setEnabled(false);
				}
				// The drawing mode is pushed from the "draw each level" check box on every entry
				// to step 4. Checked means tracciaSoloUltimaGen(false), and unchecked means true.
				if (modoDisegno.isSelected()) {
					disegno.tracciaSoloUltimaGen(false);
				} else {
					disegno.tracciaSoloUltimaGen(true);
				}
				disegno.repaint();
			}
		});

		// Makes the four step buttons mutually exclusive. fs1 is preselected to match the FASE1
		// already set on the panel.
		ButtonGroup gruppoBottFase = new ButtonGroup();

		gruppoBottFase.add(fs1);
		gruppoBottFase.add(fs2);
		gruppoBottFase.add(fs3);
		gruppoBottFase.add(fs4);

		fs1.setSelected(true);

		JPanel panTemp01 = new JPanel();

		panTemp01.add(fs1);
		panTemp01.add(fs2);
		panTemp01.add(fs3);
		panTemp01.add(fs4);

		panTemp01.setBorder(BorderFactory.createTitledBorder(""));

		// Wrapping the bordered box in a FlowLayout panel keeps it at its preferred size instead
		// of being stretched by the grid cell it ends up in.
		JPanel panTemp02 = new JPanel();
		panTemp02.add(panTemp01);

		// settaggi per i bottoni di cancellazione delle fasi 1 e 2:

		final JButton bCancellaSegm = new JButton("erase last segment");
		// Starts disabled. The reference is handed to the panel through passaBottoneFase1, and the
		// handler asks the panel to cancel the last step 1 segment and then repaints.
		bCancellaSegm.setEnabled(false);

		disegno.passaBottoneFase1(bCancellaSegm);
		bCancellaSegm.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.cancellaSegmento();

				disegno.repaint();

			}
		});

		final JButton bCancellaFiglio = new JButton("erase last square");
		bCancellaFiglio.setEnabled(false);

		// Same arrangement for step 2: the panel receives the button through passaBottoneFase2,
		// and the handler cancels the last square.
		disegno.passaBottoneFase2(bCancellaFiglio);

		bCancellaFiglio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.cancellaFiglio();

				disegno.repaint();

			}
		});

		// settaggi per i pulsanti della selezione "motions" (movimenti):

		m1 = new JRadioButton("rotation and scaling");
		// Each motion button only sets the panel's motion type to a ComponenteBase constant and
		// requests no repaint. m1, rotation and scaling, is the default that the reset paths
		// click.
		m1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.assegnaTipoMovimento(ComponenteBase.RUOTA_SCALA);
			}
		});

		m2 = new JRadioButton("rotation");
		m2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.assegnaTipoMovimento(ComponenteBase.RUOTA);
			}
		});

		m3 = new JRadioButton("scaling");
		m3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.assegnaTipoMovimento(ComponenteBase.SCALA);
			}
		});

		m4 = new JRadioButton("shift");
		m4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.assegnaTipoMovimento(ComponenteBase.TRASLA);
			}
		});

		// Groups the four motions so one is active at a time, with m1 preselected to match the
		// default.
		ButtonGroup gruppoBottF3 = new ButtonGroup();
		gruppoBottF3.add(m1);
		gruppoBottF3.add(m2);
		gruppoBottF3.add(m3);
		gruppoBottF3.add(m4);

		m1.setSelected(true);

		JPanel panTemp03 = new JPanel();
		panTemp03.add(m1);
		panTemp03.add(m2);
		panTemp03.add(m3);
		panTemp03.add(m4);

		panTemp03.setBorder(BorderFactory
				.createTitledBorder("Motions step 3"));

		// questo JPanel panTemp03 e' il riquadro che contiene i 4 bottoni per
		// la selezione dei 4 possibili movimenti della fase 3.

		JPanel panTemp04 = new JPanel();
		panTemp04.add(panTemp03);

		// ora settaggi per i bottoni livello ricorsione (LR):

		bFase4piu = new JRadioButton("+ 1");
		// +1 raises the level and always re-enables -1. If getLivello() then returns 3, +1
		// disables itself and the selection moves from the +1 button to max, because all five
		// level buttons share one group.
		bFase4piu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.incrementaLivelloFase4();
				bFase4meno.setEnabled(true);
				if (disegno.getLivello() == 3) {
					bFase4piu.setEnabled(false);
					bFase4_3.setSelected(true);
				}
				// This is the frame's repaint, which also repaints the drawing panel inside it.
				repaint();
			}
		});

		bFase4meno = new JRadioButton("- 1");
		// Mirror of +1: it always re-enables +1, and when getLivello() returns 1 it disables
		// itself and shows min as selected.
		bFase4meno.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.decrementaLivelloFase4();
				bFase4piu.setEnabled(true);
				if (disegno.getLivello() == 1) {
					bFase4meno.setEnabled(false);
					bFase4_1.setSelected(true);
				}
				repaint();
			}
		});

		bFase4_1 = new JRadioButton("min");
		bFase4_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The presets pass indexes 0, 1 and 2 for min, med and max, and each sets the
				// arrows to fit: min disables -1, max disables +1, and med enables both.
				disegno.assegnaLivelloFase4(0);
				bFase4piu.setEnabled(true);
				bFase4meno.setEnabled(false);
				repaint();
			}
		});

		bFase4_2 = new JRadioButton("med");
		bFase4_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.assegnaLivelloFase4(1);
				bFase4piu.setEnabled(true);
				bFase4meno.setEnabled(true);
				repaint();
			}
		});

		bFase4_3 = new JRadioButton("max");
		bFase4_3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.assegnaLivelloFase4(2);
				bFase4piu.setEnabled(false);
				bFase4meno.setEnabled(true);
				repaint();
			}
		});

		// With +1, -1 and the presets in one group, clicking an arrow leaves that arrow shown as
		// selected until a limit moves the selection to min or max.
		ButtonGroup gruppoLR = new ButtonGroup();

		gruppoLR.add(bFase4piu);
		gruppoLR.add(bFase4meno);
		gruppoLR.add(bFase4_1);
		gruppoLR.add(bFase4_2);
		gruppoLR.add(bFase4_3);

		bFase4_1.setSelected(true);

		// Places the recursion-level box and the shift box side by side on the step 4 card.
		JPanel panTemp05 = new JPanel();

		JPanel panTemp06 = new JPanel();
		panTemp06.add(bFase4piu);
		panTemp06.add(bFase4meno);
		panTemp06.add(bFase4_1);
		panTemp06.add(bFase4_2);
		panTemp06.add(bFase4_3);

		panTemp06.setBorder(BorderFactory
				.createTitledBorder("Recursion level"));

		// questo JPanel panTemp06 e' il riquadro che contiene i 5 bottoni per
		// la selezione del livello di ricorsione.

		// ora creo le 4 icone per traslare il frattale:

		BufferedImage iconaSinistra = new BufferedImage(20, 20,
				BufferedImage.TYPE_INT_RGB);
		// Each 20x20 arrow icon is drawn on a light grey square as a 12-unit shaft through the
		// centre plus two 4-unit diagonal head strokes. For the left arrow the tip is at (4,10)
		// and the head runs to (8,6) and (8,14).
		Graphics2D g2d = (Graphics2D) iconaSinistra.getGraphics();
		g2d.setColor(Color.LIGHT_GRAY);
		g2d.fillRect(0, 0, 20, 20);
		g2d.setStroke(new BasicStroke(1.0f));
		g2d.setColor(Color.BLACK);
		g2d.drawLine(4, 10, 16, 10);
		g2d.drawLine(4, 10, 8, 6);
		g2d.drawLine(4, 10, 8, 14);
		// Releases the graphics context once drawing is done. The image keeps the pixels for the
		// ImageIcon.
		g2d.dispose();
		ImageIcon iconaSinistra1 = new ImageIcon(iconaSinistra);

		BufferedImage iconaSu = new BufferedImage(20, 20,
				BufferedImage.TYPE_INT_RGB);
		// Same pattern along the other axes: the up arrow's tip is at (10,4), the down arrow's at
		// (10,16) and the right arrow's at (16,10).
		Graphics2D g2d1 = (Graphics2D) iconaSu.getGraphics();
		g2d1.setColor(Color.LIGHT_GRAY);
		g2d1.fillRect(0, 0, 20, 20);
		g2d1.setStroke(new BasicStroke(1.0f));
		g2d1.setColor(Color.BLACK);
		g2d1.drawLine(10, 4, 10, 16);
		g2d1.drawLine(10, 4, 6, 8);
		g2d1.drawLine(10, 4, 14, 8);
		g2d1.dispose();
		ImageIcon iconaSu1 = new ImageIcon(iconaSu);

		BufferedImage iconaGiu = new BufferedImage(20, 20,
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d2 = (Graphics2D) iconaGiu.getGraphics();
		g2d2.setColor(Color.LIGHT_GRAY);
		g2d2.fillRect(0, 0, 20, 20);
		g2d2.setStroke(new BasicStroke(1.0f));
		g2d2.setColor(Color.BLACK);
		g2d2.drawLine(10, 4, 10, 16);
		g2d2.drawLine(10, 16, 6, 12);
		g2d2.drawLine(10, 16, 14, 12);
		g2d2.dispose();
		ImageIcon iconaGiu1 = new ImageIcon(iconaGiu);

		BufferedImage iconaDestra = new BufferedImage(20, 20,
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d3 = (Graphics2D) iconaDestra.getGraphics();
		g2d3.setColor(Color.LIGHT_GRAY);
		g2d3.fillRect(0, 0, 20, 20);
		g2d3.setStroke(new BasicStroke(1.0f));
		g2d3.setColor(Color.BLACK);
		g2d3.drawLine(4, 10, 16, 10);
		g2d3.drawLine(16, 10, 12, 6);
		g2d3.drawLine(16, 10, 12, 14);
		g2d3.dispose();
		ImageIcon iconaDestra1 = new ImageIcon(iconaDestra);

		traslaSin = new JButton("", iconaSinistra1);
		// A zero margin lets the button shrink to the 20x20 icon.
		traslaSin.setMargin(new Insets(0, 0, 0, 0));
		traslaSin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each shift button passes a PannelloDisegno direction constant (SINISTRA, ALTO,
				// DESTRA, BASSO) to traslaTutto.
				disegno.traslaTutto(PannelloDisegno.SINISTRA);
			}
		});

		traslaSu = new JButton("", iconaSu1);
		traslaSu.setMargin(new Insets(0, 0, 0, 0));
		traslaSu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.traslaTutto(PannelloDisegno.ALTO);
			}
		});

		traslaDx = new JButton("", iconaDestra1);
		traslaDx.setMargin(new Insets(0, 0, 0, 0));
		traslaDx.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.traslaTutto(PannelloDisegno.DESTRA);
			}
		});

		traslaGiu = new JButton("", iconaGiu1);
		traslaGiu.setMargin(new Insets(0, 0, 0, 0));
		traslaGiu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.traslaTutto(PannelloDisegno.BASSO);
			}
		});

		JPanel panTemp07 = new JPanel();
		panTemp07.add(traslaSin);
		panTemp07.add(traslaSu);
		panTemp07.add(traslaGiu);
		panTemp07.add(traslaDx);
		panTemp07.setBorder(BorderFactory
				.createTitledBorder("fractal shift"));

		// ora aggiungo a panTemp05 il panTemp06 e, sulla destra, il panTemp07:

		panTemp05.add(panTemp06); // il pan con la selez. LR.
		panTemp05.add(panTemp07); // il pan con la selez. traslazione.

		// Two equal-height rows at the top of the window: the step selector above and the card
		// panel below.
		JPanel panTemp08 = new JPanel(new GridLayout(2, 1));

		JPanel panTemp09 = new JPanel();

		JPanel panTemp10 = new JPanel();
		panTemp10.add(bCancellaSegm);
		panTemp10.setBorder(BorderFactory.createTitledBorder("Step 1"));

		panTemp09.add(panTemp10);

		JPanel panTemp11 = new JPanel();

		JPanel panTemp12 = new JPanel();
		panTemp12.add(bCancellaFiglio);
		panTemp12.setBorder(BorderFactory.createTitledBorder("Step 2"));

		panTemp11.add(panTemp12);

		JPanel panTemp13 = new JPanel();
		panTemp13.add(panTemp04);

		JPanel panTemp14 = new JPanel();
		panTemp14.add(panTemp05);

		// Each card is wrapped in an extra panel so its bordered box keeps its preferred size.
		// Card order and names must match the cardL.show calls in the step handlers.
		pannelloInfo.add(panTemp09, "UNO");
		pannelloInfo.add(panTemp11, "DUE");
		pannelloInfo.add(panTemp13, "TRE");
		pannelloInfo.add(panTemp14, "QUATTRO");

		cardL.show(pannelloInfo, "UNO");
		// con questa istr. si mostra il pannello della fase 1.

		panTemp08.add(panTemp02);

		panTemp08.add(pannelloInfo); // i pannelli delle 4 fasi, con
		// i bottoni per le cancellazioni.

		// settaggi per il menu:

		JMenuBar barraMenu = new JMenuBar(); // crea la barra che contiene il
		// JMenu.

		JMenu menuSettaggi = new JMenu("Settings");
		barraMenu.add(menuSettaggi);

		// ora inserisco tutte le voci del menuSettaggi:

		JMenuItem cancella = new JMenuItem("erase fractal");

		// Erases everything on the panel, then runs the real listeners through doClick in this
		// order. fs1 returns to step 1 and card UNO, bFase4_1 assigns level 0 and resets the
		// arrows, and m1 restores rotation and scaling.
		cancella.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.cancellaTutto();
				fs1.doClick();
				bFase4_1.doClick();
				m1.doClick();
				disegno.repaint();
			}
		});
		
		menuSettaggi.add(cancella);
		menuSettaggi.addSeparator();
		
		voceApriChiudi = new JMenuItem("open I/O window");
		// Toggles on finestraInOut. dispose() fires windowClosed on the I/O window, and that
		// handler clears the field and restores this item's label.
		voceApriChiudi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (finestraInOut == null) {
					openFinestraInOut();
				} else {
					finestraInOut.dispose();
				}
			}
		});
		menuSettaggi.add(voceApriChiudi);
		
		menuSettaggi.addSeparator();
				
		JMenu menuSpessorePenna = new JMenu("pen thickness");
		
		JRadioButtonMenuItem imRB1, imRB2,imRB3, imRB4;
		ButtonGroup gruppoImRB=new ButtonGroup();
		// Each item sets its own width when chosen. The group allows one selection, and 1 is shown
		// as the initial choice.
		imRB1=spessorePenna("1", 1);
		imRB2=spessorePenna("2", 2);
		imRB3=spessorePenna("3", 3);
		imRB4=spessorePenna("4", 4);
		imRB1.setSelected(true);
		gruppoImRB.add(imRB1);
		gruppoImRB.add(imRB2);
		gruppoImRB.add(imRB3);
		gruppoImRB.add(imRB4);
		
		menuSpessorePenna.add(imRB1);
		menuSpessorePenna.add(imRB2);
		menuSpessorePenna.add(imRB3);
		menuSpessorePenna.add(imRB4);
		
		menuSettaggi.add(menuSpessorePenna);
		
		JMenuItem griglia = new JCheckBoxMenuItem("grid");
		// Flips the panel's own flag instead of reading the check box. The check mark set below
		// stays in step with the panel only as long as both start out matching.
		ActionListener listaGriglia = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boolean stato=disegno.getGrigliaAttiva();
				disegno.setGrigliaAttiva(!stato);
				disegno.repaint();
			}
		};
		griglia.addActionListener(listaGriglia);
		griglia.setSelected(true);
		menuSettaggi.add(griglia);
		
		JMenuItem assi = new JCheckBoxMenuItem("axes");
		// Same toggle scheme as the grid, for the axes flag.
		ActionListener listaAssi = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boolean stato=disegno.getAssiInseriti();
				disegno.setAssiInseriti(!stato);
				disegno.repaint();
			}
		};
		assi.addActionListener(listaAssi);
		assi.setSelected(true);
		menuSettaggi.add(assi);
		
		// scelta del colore di sfondo (bianco o nero):
		
		JRadioButtonMenuItem radioB1, radioB2; 
		// true selects a white background and false a black one. The group keeps the two items
		// mutually exclusive, with white shown first.
		radioB1 = coloreFondo("white background", true);
		radioB2 = coloreFondo("black background", false);
		radioB1.setSelected(true);
		ButtonGroup coloriSfondo = new ButtonGroup();
		coloriSfondo.add(radioB1);
		coloriSfondo.add(radioB2);
		menuSettaggi.add(radioB1);
		menuSettaggi.add(radioB2);
		
		modoDisegno = new JCheckBoxMenuItem("draw each level");
		modoDisegno.setSelected(true);
		// cambiaModalitaDisegno toggles the panel's mode. The step 4 handler also resets the mode
		// from isSelected() each time step 4 is entered.
		modoDisegno.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.cambiaModalitaDisegno();
				disegno.repaint();
			}
		});
		menuSettaggi.add(modoDisegno);
		
		menuSettaggi.addSeparator();
		
		JMenuItem itemPrin = new JMenuItem("print on console");
		itemPrin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.stampaDati();
			}
		});
		itemPrin.setEnabled(false);
				
		menuSettaggi.add(itemPrin);
		
		menuSettaggi.addSeparator();
		
		JMenuItem esc = new JMenuItem("exit");
		esc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		menuSettaggi.add(esc);
		
		// ora costruisco il nuovo menu con gli esempi e aggiusto la barra menu:
		
		costruisciEsempi();
		JMenu menuEsempi = new JMenu("Examples");
				
		// costruisciEsempi must have run by here, because numeroEx sizes these arrays and
		// nomiEsempi supplies the item labels.
		JMenuItem[] voceEx = new JMenuItem[numeroEx];
		GestoreEventiEsempi[] gestoreEventoEx = 
			new GestoreEventiEsempi[numeroEx];
		// Each menu item gets its own handler that stores its index, so item f always loads
		// esempiF[f].
		for (int f=0;f<numeroEx;f++){
			voceEx[f]=new JMenuItem(nomiEsempi[f]);
			gestoreEventoEx[f]=new GestoreEventiEsempi();
			gestoreEventoEx[f].setNumeroEx(f);
			voceEx[f].addActionListener(gestoreEventoEx[f]);
			menuEsempi.add(voceEx[f]);
		}
		
		barraMenu.add(menuEsempi);
		
		
		setJMenuBar(barraMenu);
		
		// BorderLayout gives the drawing panel all remaining space in the centre, with the control
		// rows stacked on top.
		pannelloApplet = getContentPane();
		pannelloApplet.setLayout(new BorderLayout());
		pannelloApplet.add(disegno, BorderLayout.CENTER);
		// aggiungo il pannello di disegno al riquadro della finestra.
		pannelloApplet.add(panTemp08, BorderLayout.NORTH);

		// Closing the frame ends the whole program, including any open I/O window.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) { 
				System.exit(0);
			}
		});

		// Sets a fixed 800x600 preferred size so pack() does not shrink the frame to the small
		// size of the empty drawing area.
		this.setPreferredSize(new Dimension(800, 600));
		// una frame vuota è più piccola di una frame espansa con
		// i bottoni del pannelloInfo.
		pack();
		setVisible(true);
		

	}

	/**
	 * Menu listener bound to one example index. numEx defaults to 0 and is set once through
	 * setNumeroEx before the listener is registered.
	 */
	private class GestoreEventiEsempi implements ActionListener {

		private int numEx=0;
		
		public GestoreEventiEsempi() {
		}

		public void setNumeroEx(int numero){
			numEx=numero;
		}
		
		/**
		 * Loads the example's segments, child coordinates, angles and scales into the panel, then
		 * resets the controls. The index is always in range because the constructor only creates
		 * handlers for 0 to numeroEx-1.
		 */
		public void actionPerformed(ActionEvent e) {
			disegno.definisciFrattaleDaFinestra(
					esempiF[numEx].getSegmenti(),
					esempiF[numEx].getCoordinateFigli(),
					esempiF[numEx].getAngoli(),
					esempiF[numEx].getScale()
					);
			// fs4.doClick runs the full step 4 handler (card QUATTRO, definisciF4, phase 4,
			// drawing mode). bFase4_1 then sets level 0 with the arrows reset, and m1 restores the
			// default motion.
			fs4.doClick();
			bFase4_1.doClick();
			m1.doClick();
			disegno.repaint();
		}

	}
	
	// creo una voce menu di un JRadButton per lo spessore della penna:

	private JRadioButtonMenuItem spessorePenna(String nomePen, final int spessore) {
		// Builds a menu item that sets the pen width to spessore and repaints. spessore is final
		// so the anonymous listener can capture it, and grouping is left to the caller.
		JRadioButtonMenuItem itemF = new JRadioButtonMenuItem(nomePen);

		ActionListener listaF = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.setSpessore(spessore);
				disegno.repaint();
			}
		};
		itemF.addActionListener(listaF);
		return itemF;
	}
	
	// creo una voce menu di un JRadButton fondo bianco(o nero):

	private JRadioButtonMenuItem coloreFondo(String nomeSfondo, final boolean bianco) {
		// Builds a background menu item whose listener passes its fixed flag to the panel, true
		// for white and false for black, and repaints.
		JRadioButtonMenuItem itemF = new JRadioButtonMenuItem(nomeSfondo);

		ActionListener listaF = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				disegno.setColoreSfondoBianco(bianco);
				disegno.repaint();
			}
		};
		itemF.addActionListener(listaF);
		return itemF;
	}

	
	/**
	 * Creates an I/O window on the shared panel and lets its lifecycle events keep finestraInOut
	 * and the menu label in step. DISPOSE_ON_CLOSE makes closing from the title bar dispose the
	 * window, which fires windowClosed just as the menu's dispose() does.
	 */
	private void openFinestraInOut() {
		JFrame finestra = new DatiInOutEng(disegno);

		finestra.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		finestra.addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent evt) {
				// The event source is the DatiInOutEng created above, because this listener is
				// registered only on that window.
				FrattaliFrEng.this.finestraInOut = (DatiInOutEng) (evt
						.getSource());

				voceApriChiudi.setText("close I/O window");
				voceApriChiudi.setEnabled(true);
				// Gives the I/O window the same three buttons that the example loader clicks, so
				// it can reset the controls the same way.
				finestraInOut.definisciBottComune(fs4, bFase4_1, m1);
			}

			public void windowClosed(WindowEvent evt) {
				finestraInOut = null;
				voceApriChiudi.setText("open I/O window");
				voceApriChiudi.setEnabled(true);
			}

		});

		finestra.setVisible(true);
	}
	
	/**
	 * Each example has segments in lato, rows of start x, start y, end x, end y, where equal ends
	 * mark a single point. It has child positions in coordiFigli as x,y rows, and one angle value
	 * and one scale factor at the index of each child. Fresh arrays are allocated for each
	 * example, so earlier examples keep their data whether or not EsempiFrattali copies what it
	 * receives.
	 */
	private void costruisciEsempi (){
		
	// numeroEx sizes both arrays and drives the menu loop, so it must equal the number of entries
	// filled below, indexes 0 to 20. An unfilled slot would leave a null label and a null example.
	numeroEx=21;
	nomiEsempi=new String[numeroEx];
	esempiF=new EsempiFrattali[numeroEx];
	
	// Koch snowflake 1 uses five zero-length segments, that is points, and has the same four
	// children, angles and scales as example 2.
	int[][] lato = new int[5][];
	lato[0]=new int[]{50,100,50,100}; // un punto
	lato[1]=new int[]{250,100,250,100}; // un punto
	lato[2]=new int[]{450,100,450,100}; // un punto
	lato[3]=new int[]{650,100,650,100}; // un punto
	lato[4]=new int[]{350, 274,350, 274}; // un punto
	int[][] coordiFigli = new int[4][2];
	coordiFigli[0][0]=50;
	coordiFigli[0][1]=100;
	coordiFigli[1][0]=250;
	coordiFigli[1][1]=100;
	coordiFigli[2][0]=350;
	coordiFigli[2][1]=274;
	coordiFigli[3][0]=450;
	coordiFigli[3][1]=100;
	double[] fattoriAngolari = {0.0,300.0,60.0,0.0};
	double[] fattoriScala={0.33333, 0.33333, 0.33333, 0.33333};
	nomiEsempi[0]="Koch snowflake 1";
	esempiF[0]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	// Koch snowflake 2 joins the same points into four segments. Each spans 200 of the 600 units
	// from x=50 to x=650, which is one third and matches the 0.33333 scale.
	lato = new int[4][];
	lato[0]=new int[]{50, 100,250, 100};
	lato[1]=new int[]{250, 100,350, 274};
	lato[2]=new int[]{350, 274,450, 100};
	lato[3]=new int[]{450, 100,650, 100};
	coordiFigli = new int[4][2];
	coordiFigli[0][0]=50;
	coordiFigli[0][1]=100;
	coordiFigli[1][0]=250;
	coordiFigli[1][1]=100;
	coordiFigli[2][0]=350;
	coordiFigli[2][1]=274;
	coordiFigli[3][0]=450;
	coordiFigli[3][1]=100;
	fattoriAngolari = new double[]{0.0,300.0,60.0,0.0};
	fattoriScala=new double[]{0.33333, 0.33333, 0.33333, 0.33333};
	nomiEsempi[1]="Koch snowflake 2";
	esempiF[1]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	// The triangle has a 400-unit base from (100,0) to (500,0) and an apex at (300,346), close to
	// 400·√3/2 ≈ 346.4. Its three children sit on the vertices with scale 1/2.
	lato = new int[3][];
	lato[0]=new int[]{100, 0,500, 0};
	lato[1]=new int[]{500, 0,300, 346};
	lato[2]=new int[]{300, 346,100, 0};
	coordiFigli = new int[3][2];
	coordiFigli[0][0]=100;
	coordiFigli[0][1]=0;
	coordiFigli[1][0]=500;
	coordiFigli[1][1]=0;
	coordiFigli[2][0]=300;
	coordiFigli[2][1]=346;
	fattoriAngolari = new double[]{0.0,240.0,120.0,0.0};
	fattoriScala=new double[]{1.0/2.0, 1.0/2.0, 1.0/2.0};
	nomiEsempi[2]="Sierpinski triangle";
	esempiF[2]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	// From here on the values are irregular. The segment and child counts vary, and Umbelliferae 1
	// has three segments and three children.
	lato = new int[3][];
		lato[0]=new int[]{101,144,227,146};
		lato[1]=new int[]{125,145,163,187};
		lato[2]=new int[]{171,144,205,111};
		
		coordiFigli = new int[3][2];
		coordiFigli[0][0]=163;
		coordiFigli[0][1]=187;
		coordiFigli[1][0]=227;
		coordiFigli[1][1]=146;
		coordiFigli[2][0]=205;
		coordiFigli[2][1]=111;
		
		fattoriAngolari = new double[]{318.70208,359.62205,32.44417};
		fattoriScala=new double[]{.46067,.70644,.40966};
		
		nomiEsempi[3]="Umbelliferae 1";
		esempiF[3]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
		
	lato = new int[3][];
		lato[0]=new int[]{61,278,89,286};
		lato[1]=new int[]{89,286,125,293};
		lato[2]=new int[]{125,293,160,296};
		
		coordiFigli = new int[2][2];
		coordiFigli[0][0]=161;
		coordiFigli[0][1]=296;
		coordiFigli[1][0]=123;
		coordiFigli[1][1]=295;
		
		fattoriAngolari = new double[]{18.34056,49.91553};
		fattoriScala=new double[]{.81280,.40209};
		
		nomiEsempi[4]="Umbelliferae 2";
		esempiF[4]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
			
	lato = new int[5][];
		lato[0]=new int[]{551,206,518,208};
		lato[1]=new int[]{518,208,488,206};
		lato[2]=new int[]{488,206,476,204};
		lato[3]=new int[]{518,207,509,234};
		lato[4]=new int[]{519,206,504,185};
		
		coordiFigli = new int[3][2];
		coordiFigli[0][0]=516;
		coordiFigli[0][1]=213;
		coordiFigli[1][0]=476;
		coordiFigli[1][1]=204;
		coordiFigli[2][0]=515;
		coordiFigli[2][1]=201;
		
		fattoriAngolari = new double[]{69.83885,353.09238,302.52283};
		fattoriScala=new double[]{.39541,.78436,.40330};
		
		nomiEsempi[5]="Umbelliferae 3";
		esempiF[5]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
			
	// Nine segments fan out from points near (328,151), and all six children use the same 0.3
	// scale.
	lato = new int[9][];
		lato[0]=new int[]{327, 152, 261, 226};
		lato[1]=new int[]{328, 151, 317, 256};
		lato[2]=new int[]{328, 151, 391, 221};
		lato[3]=new int[]{329, 150, 401, 162};
		lato[4]=new int[]{329, 150, 379, 105};
		lato[5]=new int[]{329, 151, 326, 94};
		lato[6]=new int[]{327, 153, 274, 117};
		lato[7]=new int[]{326, 151, 258, 169};
		lato[8]=new int[]{328, 153, 342, 192};
		
		coordiFigli = new int[6][2];
		coordiFigli[0][0]=262;
		coordiFigli[0][1]=225;
		coordiFigli[1][0]=318;
		coordiFigli[1][1]=256;
		coordiFigli[2][0]=404;
		coordiFigli[2][1]=161;
		coordiFigli[3][0]=326;
		coordiFigli[3][1]=92;
		coordiFigli[4][0]=272;
		coordiFigli[4][1]=116;
		coordiFigli[5][0]=391;
		coordiFigli[5][1]=221;
		
		fattoriAngolari = new double[]{
				357.63901,349.85008,347.74765,345.83850,351.45608,350.00000
		};
		
		fattoriScala=new double[]{.30000,.30000,.30000,.30000,.30000,.30000};
		
		nomiEsempi[6]="Umbelliferae flower**";
		esempiF[6]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	lato = new int[8][];
		lato[0]=new int[]{374, 43, 362, 66};
		lato[1]=new int[]{362, 66, 351, 85};
		lato[2]=new int[]{351, 85, 338, 107};
		lato[3]=new int[]{338, 107, 325, 124};
		lato[4]=new int[]{325, 124, 317, 133};
		lato[5]=new int[]{343, 99, 346, 109};
		lato[6]=new int[]{346, 109, 350, 118};
		lato[7]=new int[]{345, 94, 337, 91};
		
		
		coordiFigli = new int[3][2];
		coordiFigli[0][0]=317;
		coordiFigli[0][1]=133;
		coordiFigli[1][0]=350;
		coordiFigli[1][1]=118;
		coordiFigli[2][0]=337;
		coordiFigli[2][1]=91;
		
		fattoriAngolari = new double[]{
				353.83052,66.85597,274.13009
		};
		
		fattoriScala=new double[]{
				.70000,.50095,.50163
		};
		
		nomiEsempi[7]="Fern frond 1";
		esempiF[7]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	
	lato = new int[3][];
		lato[0]=new int[]{315, 66, 319, 120};
		lato[1]=new int[]{318, 86, 310, 88};
		lato[2]=new int[]{318, 86, 330, 87};
		
		
		coordiFigli = new int[3][2];
		coordiFigli[0][0]=310;
		coordiFigli[0][1]=88;
		coordiFigli[1][0]=319;
		coordiFigli[1][1]=120;
		coordiFigli[2][0]=330;
		coordiFigli[2][1]=87;
		
		fattoriAngolari = new double[]{
				293.88368,1.27634,67.97016
		};
		
		fattoriScala=new double[]{
				.37161,.80000,.36114
		};
		
		nomiEsempi[8]="Fern frond 2";
		esempiF[8]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
		
	lato = new int[6][];
	lato[0]=new int[]{243, 106, 236, 135};
	lato[1]=new int[]{236, 135, 267, 130};
	lato[2]=new int[]{276, 156, 300, 198};
	lato[3]=new int[]{300, 198, 322, 156};
	lato[4]=new int[]{336, 129, 364, 137};
	lato[5]=new int[]{364, 137, 354, 107};
		
		
	coordiFigli = new int[3][2];
	coordiFigli[0][0]=204;
	coordiFigli[0][1]=130;
	coordiFigli[1][0]=267;
	coordiFigli[1][1]=198;
	coordiFigli[2][0]=351;
	coordiFigli[2][1]=156;
		
	fattoriAngolari = new double[]{
			326.61431,358.61381,37.16527
	};
		
	fattoriScala=new double[]{
			.38796,.56912,.43579
	};
		
	nomiEsempi[9]="Platanus leaf 1";
	esempiF[9]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	// Platanus leaf 2 reduces Platanus leaf 1 to nine points, one at each distinct segment end,
	// and keeps its children, angles and scales.
	lato = new int[9][];
	lato[0]=new int[]{243, 106, 243, 106};
	lato[1]=new int[]{236, 135, 236, 135};
	lato[2]=new int[]{267, 130, 267, 130};
	lato[3]=new int[]{276, 156, 276, 156};
	lato[4]=new int[]{300, 198, 300, 198};
	lato[5]=new int[]{322, 156, 322, 156};
	lato[6]=new int[]{336, 129, 336, 129};
	lato[7]=new int[]{364, 137, 364, 137};
	lato[8]=new int[]{354, 107, 354, 107};
	
	coordiFigli = new int[3][2];
	coordiFigli[0][0]=204;
	coordiFigli[0][1]=130;
	coordiFigli[1][0]=267;
	coordiFigli[1][1]=198;
	coordiFigli[2][0]=351;
	coordiFigli[2][1]=156;
	
	fattoriAngolari = new double[]{
		326.61431,358.61381,37.16527
	};
	
	fattoriScala=new double[]{
	.38796,.56912,.43579
	};
		
	nomiEsempi[10]="Platanus leaf 2";
	esempiF[10]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	lato = new int[4][];
	lato[0]=new int[]{300, 20, 300,60};
	lato[1]=new int[]{300,60,291, 105};
	lato[2]=new int[]{291, 105,279, 131};
	lato[3]=new int[]{300, 61,313, 99};
	coordiFigli = new int[2][2];
	coordiFigli[0][0]=279;
	coordiFigli[0][1]=131;
	coordiFigli[1][0]=313;
	coordiFigli[1][1]=99;
	fattoriAngolari = new double[]{
		345.51200,24.58281
	};
	
	fattoriScala=new double[]{
	.67000,.67000
	};
		
	nomiEsempi[11]="Stone pine";
	esempiF[11]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	lato = new int[3][];
	lato[0]=new int[]{201,  39, 301, 80};
	lato[1]=new int[]{301,  80, 401, 39};
	lato[2]=new int[]{301,  19, 301, 80};
	// Norway spruce 1 has a single child, so each level applies one transformation to the whole
	// figure.
	coordiFigli = new int[1][2];
	coordiFigli[0][0]=221;
	coordiFigli[0][1]=88;
	fattoriAngolari = new double[]{
		360.00000
	};
	
	fattoriScala=new double[]{
	.80539
	};
		
	nomiEsempi[12]="Norway spruce 1";
	esempiF[12]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	lato = new int[5][];
	lato[0]=new int[]{360, 38, 360, 65};
	lato[1]=new int[]{360, 65,290, 66};
	lato[2]=new int[]{290,  66, 360, 103};
	lato[3]=new int[]{360, 103, 430, 65};
	lato[4]=new int[]{429,  65, 361, 65};
	coordiFigli = new int[1][2];
	coordiFigli[0][0]=360;
	coordiFigli[0][1]=54;
	fattoriAngolari = new double[]{
		0.10000
	};
	
	fattoriScala=new double[]{
	.94000
	};
		
	nomiEsempi[13]="Norway spruce 2";
	esempiF[13]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	lato = new int[8][];
	// Coordinates may be negative. This segment starts at y=-30, above the top edge of the shape's
	// other points.
	lato[0]=new int[]{361, -30, 359, 8};
	lato[1]=new int[]{359, 8,  293, 50};
	lato[2]=new int[]{359,  8, 375, 37};
	lato[3]=new int[]{375,  37, 381, 73};
	lato[4]=new int[]{332, 24, 315, 24};
	lato[5]=new int[]{318, 34, 318, 51};
	
	lato[6]=new int[]{376, 40, 400, 52};
	lato[7]=new int[]{378, 54, 368, 72};
	coordiFigli = new int[2][2];
	coordiFigli[0][0]=293;
	coordiFigli[0][1]=50;
	coordiFigli[1][0]=381;
	coordiFigli[1][1]=73;
	fattoriAngolari = new double[]{
		333.56313,16.73516
	};
	
	fattoriScala=new double[]{
	.72534, .83167
	};
		
	nomiEsempi[14]="Oak branches";
	esempiF[14]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	lato = new int[5][];
	lato[0]=new int[]{267, 103, 213,140};
	lato[1]=new int[]{277, 146, 244,183};
	lato[2]=new int[]{303, 159, 302,218};
	lato[3]=new int[]{327, 139, 363,176};
	lato[4]=new int[]{332, 104, 384,109};
	coordiFigli = new int[5][2];
	coordiFigli[0][0]=189;
	coordiFigli[0][1]=129;
	coordiFigli[1][0]=234;
	coordiFigli[1][1]=176;
	coordiFigli[2][0]=287;
	coordiFigli[2][1]=218;
	coordiFigli[3][0]=351;
	coordiFigli[3][1]=186;
	coordiFigli[4][0]=385;
	coordiFigli[4][1]=125;
	fattoriAngolari = new double[]{
		295.42848,302.38545,0.00000,45.52586,79.07013
	};
	
	fattoriScala=new double[]{
	.36351,.42361,.39817,.49096,.42279
	};
		
	nomiEsempi[15]="Cauliflower";
	esempiF[15]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	// A point at the child position (300,150) plus four segments that close a 2x2 square from
	// (300,350) to (302,352). One child with scale 0.999.
	lato = new int[5][];
	lato[0]=new int[]{300,150, 300,150};
	lato[1]=new int[]{300,350, 302,350};
	lato[2]=new int[]{302,350, 302,352};
	lato[3]=new int[]{302,352, 300,352};
	lato[4]=new int[]{300,352, 300,350};
	coordiFigli = new int[1][2];
	coordiFigli[0][0]=300;
	coordiFigli[0][1]=150;
	fattoriAngolari = new double[]{
		137.50000
	};
	
	fattoriScala=new double[]{
	.99900
	};
		
	nomiEsempi[16]="Sunflower";
	esempiF[16]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	// Same layout as the sunflower: a point at the child position (300,160) and a closed
	// four-segment loop through (320,280), (366,288), (350,338) and (291,316).
	lato = new int[5][];
	lato[0]=new int[]{300,160, 300,160};
	lato[1]=new int[]{320,280, 366,288};
	lato[2]=new int[]{366,288, 350,338};
	lato[3]=new int[]{350,338, 291,316};
	lato[4]=new int[]{291,316, 320,280};
	coordiFigli = new int[1][2];
	coordiFigli[0][0]=300;
	coordiFigli[0][1]=160;
	fattoriAngolari = new double[]{
		222.50000
	};
	
	fattoriScala=new double[]{
	.98000
	};
		
	nomiEsempi[17]="Pine cone";
	esempiF[17]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	lato = new int[8][];
	lato[0]=new int[]{301,  60, 300,  78};
	lato[1]=new int[]{300,  78, 295,  100};
	lato[2]=new int[]{295,  100, 277,  139};
	lato[3]=new int[]{291,  148, 311,  112};
	lato[4]=new int[]{311,  112, 328,  162};
	lato[5]=new int[]{343,  156, 325,  107};
	lato[6]=new int[]{325,  107, 322,  80};
	lato[7]=new int[]{322,  80 , 322,  61};
	coordiFigli = new int[2][2];
	coordiFigli[0][0]=282;
	coordiFigli[0][1]=133;
	coordiFigli[1][0]=327;
	coordiFigli[1][1]=160;
	fattoriAngolari = new double[]{
		321.74483,29.61727
	};
	
	fattoriScala=new double[]{
	.73979,.76086
	};
		
	nomiEsempi[18]="Lichen";
	esempiF[18]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	
	// The longest example, with 18 segments and three children. Like the oak example, it uses
	// negative y values at its ends.
	lato = new int[18][];
	lato[0]=new int[]{334, -39,  331,  33};
	lato[1]=new int[]{331, 33,  298,  92};
	lato[2]=new int[]{298, 92,  289,  98};
	
	lato[3]=new int[]{298,  117, 310,  103};
	lato[4]=new int[]{310, 103, 313,  105};
	lato[5]=new int[]{314,  105, 314,  107};
	lato[6]=new int[]{314,  107, 307,  122};
	
	lato[7]=new int[]{328,  123, 338, 79};
	lato[8]=new int[]{338, 79, 350, 39};
	
	lato[9]=new int[]{350, 39, 354, 34};
	lato[10]=new int[]{354, 34, 356,  34};
	lato[11]=new int[]{354,  34, 356,  34};
	lato[12]=new int[]{356, 34, 359,  36};
	lato[13]=new int[]{359, 36, 366,  50};
	lato[14]=new int[]{381, 36, 367, 21};
	lato[15]=new int[]{367, 21, 358,  8};
	lato[16]=new int[]{358,  8, 355, -10};
	lato[17]=new int[]{355,  -10, 355,  -36};
	coordiFigli = new int[3][2];
	coordiFigli[0][0]=274;
	coordiFigli[0][1]=116;
	coordiFigli[1][0]=312;
	coordiFigli[1][1]=120;
	coordiFigli[2][0]=366;
	coordiFigli[2][1]=44;
	fattoriAngolari = new double[]{
		317.12043,358.61500,42.91851
	};
	
	fattoriScala=new double[]{
	.65861,.67399,.74047
	};
		
	nomiEsempi[19]="Brown algae";
	esempiF[19]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	
	lato = new int[9][];
	lato[0]=new int[]{185,57, 254,69};
	lato[1]=new int[]{254,69, 274,90};
	lato[2]=new int[]{274,90,  285,109};
	lato[3]=new int[]{285,109, 312,124};
	lato[4]=new int[]{240,66, 262,68};
	lato[5]=new int[]{262,68, 284,63};
	lato[6]=new int[]{284,63, 301,65};
	lato[7]=new int[]{301,65, 321,74};
	lato[8]=new int[]{321,74, 335,82};
	coordiFigli = new int[2][2];
	coordiFigli[0][0]=313;
	coordiFigli[0][1]=124;
	coordiFigli[1][0]=336;
	coordiFigli[1][1]=82;
	fattoriAngolari = new double[]{
		346.34147,2.03091
	};
	
	fattoriScala=new double[]{
	.82000,.61011
	};
		
	nomiEsempi[20]="Red coral";
	esempiF[20]=new EsempiFrattali(lato,coordiFigli,fattoriAngolari,fattoriScala);
	} // chiude costruisciEsempi().

}
