import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Window that shows the fractal data as editable text and, on "send data", parses all four fields
 * and hands them to pannelloDis.
 */
public class DatiInOutEng extends JFrame{
	private Container pannelloFrame;
	private JTextArea coordSegmenti;
	private JTextArea originiFigli;
	private JTextArea angoli;
	private JTextArea fattoriScala;
	private int numSegmenti;
	private int numFigli;
	private int numAngoli;
	private int numFattoriScala;
	private int [][] coordinateSegmenti;
	private int [][] coordinateFigli;
	private double [] valoriAngoli;
	private double [] valoriScale;
	private JTextArea msgErrore;
	private int numeroFigli;//numero di figli del disegno
	private PannelloDisegno pannelloDis;
	private NumberFormat formattatore;
	private JRadioButton bottoneF4;
	private JRadioButton livelloF4;
	private JRadioButton ruotaScala;
	
	
	public DatiInOutEng(PannelloDisegno pannelloDis){
		super("Fractal data");
		setPreferredSize(new Dimension(300, 400));
		this.pannelloDis = pannelloDis;
		pannelloFrame = getContentPane();
		pannelloFrame.setLayout(new GridLayout(6, 1, 3, 3)); 
		// Locale.US gives '.' as the decimal separator, matching what Double.parseDouble reads
		// back. With 5 fixed fraction digits, 30 is shown as "30.00000".
		formattatore = NumberFormat.getNumberInstance(Locale.US);//per separare i decimali con punti
		formattatore.setMaximumFractionDigits(5);//numero di cifre dopo il punto trattate nel formato
		formattatore.setMinimumFractionDigits(5);
		
		//riquadro per le coordinate dei segmenti
		coordSegmenti = new JTextArea();
		coordSegmenti.setMargin(new Insets(2, 5, 2, 0));
		JScrollPane pane = new JScrollPane(coordSegmenti);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JLabel(" Segments coordinates:", SwingConstants.LEFT), BorderLayout.NORTH);
		panel.add(pane, BorderLayout.CENTER);
		pannelloFrame.add(panel);
		
		//riquadro per le origini dei singoli figli
		originiFigli = new JTextArea();
		originiFigli.setMargin(new Insets(2, 5, 2, 0));
		JScrollPane paneOrigini = new JScrollPane(originiFigli);
		JPanel panelOrigini = new JPanel(new BorderLayout());
		panelOrigini.add(new JLabel(" Branch origin:", SwingConstants.LEFT), BorderLayout.NORTH);
		panelOrigini.add(paneOrigini);
		pannelloFrame.add(panelOrigini);
		
		//riquadro per gli angoli di rotazione dei singoli figli
		angoli = new JTextArea();
		angoli.setMargin(new Insets(2, 5, 2, 0));
		JScrollPane paneAngoli = new JScrollPane(angoli);
		JPanel panelAngoli = new JPanel(new BorderLayout());
		panelAngoli.add(new JLabel(" Angle of rotation:", SwingConstants.LEFT), BorderLayout.NORTH);
		panelAngoli.add(paneAngoli);
		pannelloFrame.add(panelAngoli);
		
		//riquadro per i fattori di scala relativi ai singoli figli
		fattoriScala = new JTextArea();
		fattoriScala.setMargin(new Insets(2, 5, 2, 0));
		JScrollPane paneScala = new JScrollPane(fattoriScala);
		JPanel panelScala = new JPanel(new BorderLayout());
		panelScala.add(new JLabel("Scaling factor:", SwingConstants.LEFT), BorderLayout.NORTH);
		panelScala.add(paneScala);
		pannelloFrame.add(panelScala);
		
		//riquadro per i mesaggi d'errore
		msgErrore = new JTextArea("");
		msgErrore.setMargin(new Insets(2, 5, 2, 0));
		pannelloFrame.add(msgErrore);
		msgErrore.setForeground(Color.RED);
		
		//riquadro per il bottone invia dati
		JButton button = new JButton("send data");
		//comandi al clic bottone
		button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				msgErrore.setText("");//cancella la lista degli eventuali errori precedenti
				
				//lettura dei dati nella text Area e controllo errori di input
				//inserisce dati in coordSegmenti
				String segmentiText = coordSegmenti.getText();
				// Only an exactly empty field is caught here. Whitespace-only text reaches the
				// parser and fails there as an unexpected empty line.
				if (segmentiText.equals("")){
					msgErrore.setText("error in Segments coordinates:\nempty input");
					coordSegmenti.requestFocus();
					return;
				}
				// split drops trailing empty strings, so a final newline (as written by
				// setCoordinateSegmenti) adds no line. A blank line in the middle still raises an
				// error.
				String righeSegmenti[] = segmentiText.split("\\n");
				// Every send rebuilds the arrays. Fields are checked in order and the first error
				// stops the send, so pannelloDis receives data only when all four fields parse.
				coordinateSegmenti = new int[righeSegmenti.length][];
				for(int idxSegmenti = 0; idxSegmenti < righeSegmenti.length; ++idxSegmenti){
					try{//try e catch servono per occuparsi con l’errore di lettura input
						leggiSegmento(righeSegmenti[idxSegmenti], idxSegmenti);//o viene assegnato input a elemento di coordinateSegmenti
					}//o errore
					catch(IllegalArgumentException e){//segnalazione errore
						msgErrore.setText(e.getMessage());
						coordSegmenti.requestFocus();
						return;
					}
				}
				
				//inserisce dati in coordinateFigli
				String originiText = originiFigli.getText();
				if (originiText.equals("")){
					String erroriPrecedenti = msgErrore.getText();
					msgErrore.setText(erroriPrecedenti + "error in Branch origin: \nempty input");
					originiFigli.requestFocus();
					return;
				}
				String righeOrigini[] = originiText.split("\\n");
				coordinateFigli = new int[righeOrigini.length][];
				for(int idxOrigini = 0; idxOrigini < righeOrigini.length; ++idxOrigini){
					try{//try e catch servono per occuparsi con l’errore di lettura input
						leggiCoordFiglio(righeOrigini[idxOrigini], idxOrigini);//o viene assegnato input a elemento di coordinateFigli
					}//o errore
					catch(IllegalArgumentException e){//segnalazione errore
						msgErrore.setText(msgErrore.getText() + e.getMessage());
						originiFigli.requestFocus();
						return;
					}
				}
				// The number of origin lines sets the number of branches. Angles and scales must
				// have exactly this many lines; the segment count is independent.
				numeroFigli = righeOrigini.length;
				
				//inserisce dati in valoriAngoli
				String angoliText = angoli.getText();
				if (angoliText.equals("")){
					String erroriPrecedenti = msgErrore.getText();
					msgErrore.setText(erroriPrecedenti + "error in Angle of rotation: \nempty input");
					angoli.requestFocus();
					return;
				}
				String righeAngoli[] = angoliText.split("\\n");
				// A count mismatch is reported before any angle is parsed.
				if (righeAngoli.length != numeroFigli){
					String erroriPrecedenti = msgErrore.getText();
					msgErrore.setText(erroriPrecedenti + "errore in Angoli rotazione: \n" + "number of angles different from number of branches");
					angoli.requestFocus();
					return;
				}
				valoriAngoli = new double[numeroFigli];
				for(int idxAngoli = 0; idxAngoli < numeroFigli; ++idxAngoli){
					try{//try e catch servono per occuparsi con l’errore di lettura input
						leggiAngoli(righeAngoli[idxAngoli], idxAngoli);//o viene assegnato input a elemento di valoriAngoli
					}
					catch(IllegalArgumentException e){//segnalazione errore
						msgErrore.setText(msgErrore.getText() + e.getMessage());
						angoli.requestFocus();
						return;
					}
				}
				
				//inserisce dati in valoriScale
				String scalaText = fattoriScala.getText();
				if (scalaText.equals("")){
					String erroriPrecedenti = msgErrore.getText();
					msgErrore.setText(erroriPrecedenti + "error in Scaling factor: \nempty input");
					fattoriScala.requestFocus();
					return;
				}
				String righeScala[] = scalaText.split("\\n");
				if (righeScala.length != numeroFigli){
					String erroriPrecedenti = msgErrore.getText();
					msgErrore.setText(erroriPrecedenti + "error in Scaling factor: \n" + "number of factors different from number of branches");
					fattoriScala.requestFocus();
					return;
				}
				valoriScale = new double[numeroFigli];
				for(int idxScala = 0; idxScala < numeroFigli; ++idxScala){
					try{//try e catch servono per occuparsi con l’errore di lettura input
						leggiScale(righeScala[idxScala], idxScala);//o viene assegnato input a elemento di valoriScale
					}//o errore
					catch(IllegalArgumentException e){//segnalazione errore
						msgErrore.setText(msgErrore.getText() + e.getMessage());
						fattoriScala.requestFocus();
						return;
					}
				}
				
				//invio dati a pannelloDisegno con finestra dati disegnata
				pannelloDis.definisciFrattaleDaFinestra(coordinateSegmenti, coordinateFigli, valoriAngoli, valoriScale);
				
				// doClick fires each button's listeners as a user click would, in this order.
				// definisciBottComune must have been called before the first send.
				bottoneF4.doClick();//simula evento clic su bottoneF4
				livelloF4.doClick();
				ruotaScala.doClick();
			}
		});
		JPanel panel4 = new JPanel();
		panel4.add(button);
		// GridLayout ignores the constraint, so the button panel simply fills the sixth grid row.
		pannelloFrame.add(panel4, BorderLayout.SOUTH);
		pack();
		setLocation(10, 10);
		
		// Prefills the fields from the current drawing. Otherwise they stay empty.
		inserisciDatiDisegno(this.pannelloDis);
	}//fine costruttore
	
	
	//metodi
	public void leggiSegmento(String riga, int indice){
		//leggi una riga della text Area nel formato x1[,;]y1[,;]x2[,;]y2 e la memorizza nell’indice della lista
		if (riga.trim().equals("")){
			throw new IllegalArgumentException("error in Segments coordinates:\n unexpected empty line");
		}
		// Trailing empty parts are dropped, so "1,2,3,4," still gives 4 parts. A leading separator
		// gives an empty first part that fails parseInt.
		String[] parti = riga.split("[;,]");
		if (parti.length != 4){
			throw new IllegalArgumentException("error in Segments coordinates:\n" + "Number of coordinates differentr from 4");
		}
		coordinateSegmenti[indice] = new int[4];
		for (int j = 0; j < 4; ++j){
			try{
				coordinateSegmenti[indice][j] = Integer.parseInt(parti[j].trim());
			}
			catch(NumberFormatException e){//eccezione lanciata per convertire una stringa a un numero secondo il metodo parseInt
				throw new IllegalArgumentException("error in Segments coordinates:\n" + "numerical data not correct");
			}
		}
	}//fine leggiSegmento
	/**
	 * Same rules as leggiSegmento, for an "x, y" pair stored in coordinateFigli[indice].
	 */
	public void leggiCoordFiglio(String riga, int indice){
		//leggi una riga della text Area nel formato x[,;]y e la memorizza nell’indice della lista
		if (riga.trim().equals("")){
			throw new IllegalArgumentException("error in Branch origin: \nunexpected empty line");
		}
		String[] parti = riga.split("[;,]");
		if (parti.length != 2){
			throw new IllegalArgumentException("error in Branch origin: \nNumber of coordinates different from 2");
		}
		coordinateFigli[indice] = new int[2];
		for (int j = 0; j < 2; ++j){
			try{
				coordinateFigli[indice][j] = Integer.parseInt(parti[j].trim());
			}
			catch(NumberFormatException e){
				throw new IllegalArgumentException("error in Branch origin: \nnumerical data not correct");
			}
		}
	}//fine leggiCoordFiglio
	/**
	 * Parses one angle per line into valoriAngoli[indice], which must already be allocated.
	 */
	public void leggiAngoli(String riga, int indice){
		if (riga.trim().equals("")){
			throw new IllegalArgumentException("error in Angles of rotation: \nunexpected empty line");
		}
		try{
			// Stored as 360 minus the typed value: 90 becomes 270. There is no range check, so -30
			// becomes 390.
			valoriAngoli[indice] = (360 - Double.parseDouble(riga.trim()));
		}
		catch(NumberFormatException e){
			throw new IllegalArgumentException("error in Angles of rotation: \nnumerical data not correct");
		}
	}
	public void leggiScale(String riga, int indice){
		if (riga.trim().equals("")){
			throw new IllegalArgumentException("error in Scaling factor: \n unexpected empty line");
		}
		try{
			// Any double is accepted, including 0, negatives, "NaN" and "Infinity".
			valoriScale[indice] = (Double.parseDouble(riga.trim()));
		}
		catch(NumberFormatException e){
			throw new IllegalArgumentException("error in Scaling factor: \n numerical data not correct");
		}
	}
	
	//metodi per l’accesso
	public int[][] getCoordinateSegmenti(){
		return coordinateSegmenti;
	}
	public int[][] getCoordinateFigli(){
		return coordinateFigli;
	}
	public double[] getAngoli(){
		return valoriAngoli;
	}
	public double[] getScale(){
		return valoriScale;
	}
	
	//metodi di impostazione
	public void setCoordinateSegmenti(int[][] coordinateSegmenti){
		this.coordinateSegmenti = coordinateSegmenti;
		String testo = "";
		for (int i = 0; i < coordinateSegmenti.length; ++i){
			for (int j = 0; j < coordinateSegmenti[i].length; ++j){
				testo += coordinateSegmenti[i][j];
				if (j < coordinateSegmenti[i].length - 1){
					testo += ", ";
				}
			}
			testo += "\n";
		}
		coordSegmenti.setText(testo);
	}
	public void setCoordinateFigli(int[][] coordinateFigli){
		this.coordinateFigli = coordinateFigli;
		String testo = "";
		for (int i = 0; i < coordinateFigli.length; ++i){
			for (int j = 0; j < coordinateFigli[i].length; ++j){
				testo += coordinateFigli[i][j];
				if (j < coordinateFigli[i].length - 1){
					testo += ", ";
				}
			}
			testo += "\n";
		}
		originiFigli.setText(testo);
	}
	/**
	 * Values are shown as stored, one per line with no trailing newline.
	 */
	public void setAngoli(double[] valoriAngoli){
		this.valoriAngoli = valoriAngoli;
		String testo = "";
		for (int i = 0; i < valoriAngoli.length; ++i){
			testo += formattatore.format(valoriAngoli[i]);//stringa di 1 elemento di valoriAngoli, con 5 cifre dopo il punto
			if (i < valoriAngoli.length - 1){
				testo += "\n";
			}
		}
		angoli.setText(testo);
	}
	public void setScale(double[] valoriScale){
		this.valoriScale = valoriScale;
		String testo = "";
		for (int i = 0; i < valoriScale.length; ++i){
			testo += formattatore.format(valoriScale[i]);//stringa di 1 elemento di valoriScale, con 5 cifre dopo il punto
			if (i < valoriScale.length - 1){
				testo += "\n";
			}
		}
		fattoriScala.setText(testo);
	}
	/**
	 * Leaves the fields empty when there is no panel or the panel has no fractal defined yet.
	 */
	private void inserisciDatiDisegno(PannelloDisegno disegno){
		if (disegno == null){
			return;
		}
		if (!disegno.datiFrattaleDisponibili()){
			return;
		}
		setCoordinateSegmenti(disegno.coordSegmenti());
		setCoordinateFigli(disegno.coordOrigineFigli());
		setAngoli(disegno.valoriAngoli());
		setScale(disegno.valoriScale());
	}

	
	/**
	 * Buttons clicked programmatically after each successful send.
	 */
	public void definisciBottComune(JRadioButton bottoneF4, JRadioButton livelloF4, JRadioButton ruotaScala){
		this.bottoneF4 = bottoneF4;
		this.livelloF4 = livelloF4;
		this.ruotaScala = ruotaScala;
	}
	
	
}//end DatiInOutEng
