/*
 * A window with four text areas where the user types a fractal's data: segment coordinates, branch
 * origins, rotation angles and scale factors. Pressing the send button reads each area in turn,
 * splits it into lines and passes each line to a leggi* method that fills the matching field
 * array. A bad line makes that method throw IllegalArgumentException; the handler shows its
 * message in red, focuses the area and stops. Only when all four areas parse are the arrays handed
 * to PannelloDisegno and three radio buttons clicked. The set* methods go the other way, writing
 * arrays back into the areas, and the constructor uses them to preload the panel's data.
 */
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

public class DatiInOut extends JFrame
{
 private Container pannelloFrame;
 
 private JTextArea coordSegmenti, originiFigli, angoli, fattoriScala;
 private int numSegmenti, numFigli, numAngoli, numFattoriScala;
 /**
  * One row per input line: four ints per segment row, two per branch-origin row.
  */
 private int[][] coordinateSegmenti, coordinateFigli;
 /**
  * valoriAngoli holds each typed angle subtracted from 360 (see leggiAngoli), while setAngoli
  * stores and shows values unchanged.
  */
 private double[] valoriAngoli, valoriScale;
 private JTextArea msgErrore;
 /**
  * Count of branch-origin lines from the last send; the angle and scale areas must have exactly
  * this many lines.
  */
 private int numeroFigli;
 private PannelloDisegno pannelloDis;
 private NumberFormat formattatore;
 /**
  * Supplied by definisciBottComune and clicked after each successful send, so that method must run
  * before the first send.
  */
 private JRadioButton bottoneF4, livelloF4, ruotaScala;
 
 public DatiInOut(PannelloDisegno pannelloDis)
 {
  super("Dati frattale");
  setPreferredSize(new Dimension(300, 400));
     this.pannelloDis = pannelloDis;

  pannelloFrame = getContentPane();
  // Six equal rows with 3-pixel gaps: the four input groups, the error area and the button panel.
  pannelloFrame.setLayout(new GridLayout(6, 1, 3, 3));
  // Locale.US gives '.' as the decimal separator, which Double.parseDouble expects when the text
  // is read back; exactly five decimals, so 0.5 shows as "0.50000".
  formattatore = NumberFormat.getNumberInstance(Locale.US);
  formattatore.setMaximumFractionDigits(5);
  formattatore.setMinimumFractionDigits(5);
  
  
  // primo gruppo
  coordSegmenti = new JTextArea();
  coordSegmenti.setMargin(new Insets(2, 5, 2, 0));
  
  JScrollPane scrollSegm = new JScrollPane(coordSegmenti);
  JPanel pannelloSegm = new JPanel(new BorderLayout());
  pannelloSegm.add(new JLabel(" Coordinate segmenti:", SwingConstants.LEFT),
                   BorderLayout.NORTH);
  pannelloSegm.add(scrollSegm, BorderLayout.CENTER);
  pannelloFrame.add(pannelloSegm);
  
  // secondo gruppo
  originiFigli = new JTextArea();
  originiFigli.setMargin(new Insets(2, 5, 2, 0));
  
  JScrollPane scrollRami = new JScrollPane(originiFigli);
  JPanel pannelloRami = new JPanel(new BorderLayout());
  pannelloRami.add(new JLabel(" Origine diramazioni:", SwingConstants.LEFT),
                   BorderLayout.NORTH);
  pannelloRami.add(scrollRami);
  pannelloFrame.add(pannelloRami);
  
  // terzo gruppo
  angoli = new JTextArea();
  angoli.setMargin(new Insets(2, 5, 2, 0));
  
  JScrollPane scrollAngoli = new JScrollPane(angoli);
  JPanel pannelloAngoli = new JPanel(new BorderLayout());
  pannelloAngoli.add(new JLabel(" Angoli rotazione:", SwingConstants.LEFT),
                   BorderLayout.NORTH);
  pannelloAngoli.add(scrollAngoli);
  pannelloFrame.add(pannelloAngoli);
  
  // quarto gruppo
  fattoriScala = new JTextArea();
  fattoriScala.setMargin(new Insets(2, 5, 2, 0));
  
  JScrollPane scrollFatt = new JScrollPane(fattoriScala);
  JPanel pannelloFatt = new JPanel(new BorderLayout());
  pannelloFatt.add(new JLabel("Fattori scala:", SwingConstants.LEFT),
                   BorderLayout.NORTH);
  pannelloFatt.add(scrollFatt);
  pannelloFrame.add(pannelloFatt);
  
  // quinto gruppo
  msgErrore = new JTextArea("");
  msgErrore.setMargin(new Insets(2, 5, 2, 0));
  pannelloFrame.add(msgErrore);
  msgErrore.setForeground(Color.RED);
  
  JButton bottoneInvia = new JButton("invia dati");
  
  bottoneInvia.addActionListener(new ActionListener()
  
  {
   public void actionPerformed(ActionEvent event)
   {
    // Clearing first matters because later error branches append to the current text.
    msgErrore.setText("");
    String str = coordSegmenti.getText();
    
    // Only exactly empty text is caught here; whitespace-only text becomes one line that
    // leggiSegmento rejects as an unexpected empty row.
    if (str.equals(""))
    {
     msgErrore.setText("errore in Coordinate segmenti: " +
                       "\nInput vuoto");
     coordSegmenti.requestFocus();
     return;
    }
    
    // String.split drops trailing empty strings, so "1,2,3,4\n" gives one line, but a blank line
    // in the middle reaches leggiSegmento and fails.
    String[] parti = str.split("\\n");
    // Rows are filled by leggiSegmento at index i; the array is sized to the line count.
    coordinateSegmenti = new int[parti.length][];
    
    for (int i = 0; i < parti.length; i++)
    {
     try
     {
      leggiSegmento(parti[i], i);
     }
     catch (IllegalArgumentException errore)
     {
      msgErrore.setText(errore.getMessage());
        coordSegmenti.requestFocus();
      return;
     }
    }
    
        str = originiFigli.getText();
    
    if (str.equals(""))
    {
        String messaggio = msgErrore.getText();
     msgErrore.setText(messaggio + "errore in Origine diramazioni: " +
                       "\nInput vuoto");
     originiFigli.requestFocus();
     return;
    }
    
    parti = str.split("\\n");
    coordinateFigli = new int[parti.length][];
    
    
    for (int i = 0; i < parti.length; i++)
    {
     try
     {
      leggiCoordFiglio(parti[i], i);
     }
     catch (IllegalArgumentException errore)
     {
      msgErrore.setText(msgErrore.getText() + errore.getMessage());
        originiFigli.requestFocus();
      return;
     }
    }
    
    // Origins set the branch count; angles and scales are checked against it below.
    numeroFigli = parti.length;
    str = angoli.getText();
    
    if (str.equals(""))
    {
        String messaggio = msgErrore.getText();
     msgErrore.setText(messaggio + "errore in Angoli rotazione: " +
                       "\nInput vuoto");
     angoli.requestFocus();
     return;
    }
        
    parti = str.split("\\n");
    
    // For example, three origin lines and two angle lines stop here with a count error before any
    // angle is parsed.
    if (parti.length != numeroFigli)
    {
        String messaggio = msgErrore.getText();
     msgErrore.setText(messaggio + "errore in Angoli rotazione: " +
                       "\n" + "numero angoli non coincide con " +
                          "numero origini diramazioni");
     angoli.requestFocus();
     return;
    }
    
    valoriAngoli = new double[numeroFigli];
    
    for (int i = 0; i < numeroFigli; i++)
    {
     try
     {
      leggiAngoli(parti[i],i);
     }
     catch (IllegalArgumentException errore)
     {
      msgErrore.setText(msgErrore.getText() + errore.getMessage());
        angoli.requestFocus();
      return;
     }
    }
    
    str = fattoriScala.getText();
    
    if (str.equals(""))
    {
        String messaggio = msgErrore.getText();
     msgErrore.setText(messaggio + "errore in Fattori scala: " +
                       "\nInput vuoto");
     fattoriScala.requestFocus();
     return;
    }
        
    parti = str.split("\\n");
    
    if (parti.length != numeroFigli)
    {
        String messaggio = msgErrore.getText();
     msgErrore.setText(messaggio + "errore in Fattori scala: " +
                       "\n" + "numero fattori non coincide con " +
                          "numero origini diramazioni");
     fattoriScala.requestFocus();
     return;
    }
    
    valoriScale = new double[numeroFigli];
    
    for (int i = 0; i < numeroFigli; i++)
    {
     try
     {
      leggiScale(parti[i], i);
     }
     catch (IllegalArgumentException errore)
     {
      msgErrore.setText(msgErrore.getText() + errore.getMessage());
        fattoriScala.requestFocus();
      return;
     }
    }
    // Reached only after all four areas parsed with matching counts.
    pannelloDis.definisciFrattaleDaFinestra(coordinateSegmenti, coordinateFigli, valoriAngoli, valoriScale);
    // doClick fires each button's listeners as if the user had pressed it.
    bottoneF4.doClick();
    livelloF4.doClick();
    ruotaScala.doClick();
   }
  }
  );
  
  
  JPanel pannelloInvia = new JPanel();
  pannelloInvia.add(bottoneInvia);
  // GridLayout ignores the BorderLayout.SOUTH constraint; the panel simply takes the sixth cell.
  pannelloFrame.add(pannelloInvia, BorderLayout.SOUTH);
  
  pack();
  setLocation(10,10);
      // Runs after the text areas exist, because the setters write into them.
      inserisciDatiDisegno(pannelloDis);
 }
 
 /**
  * Splits on ';' or ',' in any mix and trims each part, so "10; 20,30 ,40" gives {10, 20, 30, 40};
  * "10,20,30" fails the count check and "10,,30,40" fails parseInt on the empty part.
  */
 public void leggiSegmento(String str, int i)
 {
  if (str.trim().equals(""))
    throw new IllegalArgumentException("errore in Coordinate segmenti: \nriga vuota inaspettata");
  
  // Either separator yields the same split, so ';' and ',' can be mixed freely.
  String[] parti = str.split("[;,]");
  
  if (parti.length != 4)
    throw new IllegalArgumentException("errore in Coordinate segmenti: \nNumero coordinate diverso da 4");
  
  coordinateSegmenti[i] = new int[4];
  
  for (int j = 0; j < 4; j++)
  {
   try
   {
    coordinateSegmenti[i][j] = Integer.parseInt(parti[j].trim());
   }
   catch (NumberFormatException ecc)
   {
    throw new IllegalArgumentException("errore in Coordinate Segmenti: \ndati numerici non corretti");
   }
  }
 }
 
 /**
  * Same scheme as leggiSegmento but with exactly two ints per line, e.g. "5;7" gives {5, 7}.
  */
 public void leggiCoordFiglio(String str, int i)
 {
  if (str.trim().equals(""))
    throw new IllegalArgumentException("errore in Origine diramazioni: \nriga vuota inaspettata");
  
  String[] parti = str.split("[;,]");
  
  if (parti.length != 2)
    throw new IllegalArgumentException("errore in Origine diramazioni: \nNumero coordinate diverso da 2");
  
  coordinateFigli[i] = new int[2];
  
  for (int j = 0; j < 2; j++)
  {
   try
   {
    coordinateFigli[i][j] = Integer.parseInt(parti[j].trim());
   }
   catch (NumberFormatException ecc)
   {
    throw new IllegalArgumentException("errore in Origine diramazioni: \ndati numerici non corretti");
   }
  }
 }
 
 public void leggiAngoli(String str, int i)
 {
  if(str.trim().equals(""))
    throw new IllegalArgumentException("errore in Angoli rotazione: \nriga vuota inaspettata");
    
   try
   {
    // The stored value is 360 minus the typed angle, e.g. "90" gives 270.0 and "-30" gives 390.0.
    valoriAngoli[i] = 360-Double.parseDouble(str.trim());
   }
   catch (NumberFormatException ecc)
   {
    throw new IllegalArgumentException("errore in Angoli rotazione: \ndati numerici non corretti");
   }
 }
  
  public void leggiScale(String str, int i)
 {
    if(str.trim().equals(""))
      throw new IllegalArgumentException("errore in Fattori scala: \nriga vuota inaspettata");
    
    try
    {
     // Stored as typed, with no range check, so zero or negative factors pass.
     valoriScale[i] = Double.parseDouble(str.trim());
    }
    catch (NumberFormatException ecc)
    {
     throw new IllegalArgumentException("errore in Fattori scala: \ndati numerici non corretti");
    }
 }
 
 /**
  * The getters return the field arrays themselves, so callers share them with this window.
  */
 public int[][] getCoordinateSegmenti()
 {
  return coordinateSegmenti;
 }
 
 public int[][] getCoordinateFigli()
 {
  return coordinateFigli;
 }
 
 public double[] getAngoli()
 {
  return valoriAngoli;
 }
 
 public double[] getScale()
 {
  return valoriScale;
 }
 
 /**
  * Keeps the given array and writes rows joined by ", ", each ending in "\n", e.g. {{1,2,3,4}}
  * becomes "1, 2, 3, 4\n", which leggiSegmento can read back.
  */
 public void setCoordinateSegmenti(int[][] coordinate)
 {
  coordinateSegmenti = coordinate;
  String str = "";
  
  for (int i = 0; i < coordinate.length; i++)
  {
   for (int j = 0; j < coordinate[i].length; j++)
   {
    str += coordinate[i][j];
    if (j < coordinate[i].length-1) str+= ", ";
   }
   str += "\n";
  }
  coordSegmenti.setText(str);
 }
 
 /**
  * Same format as setCoordinateSegmenti, with two values per row.
  */
 public void setCoordinateFigli(int[][] coordinate)
 {
  coordinateFigli = coordinate;
  String str = "";
  
  for (int i = 0; i < coordinate.length; i++)
  {
   for (int j = 0; j < coordinate[i].length; j++)
   {
    str += coordinate[i][j];
    if (j < coordinate[i].length-1) str+= ", ";
   }
   str += "\n";
  }
  originiFigli.setText(str);
 }
 
 /**
  * One formatted value per line with no trailing newline; unlike leggiAngoli, no 360 conversion is
  * applied.
  */
 public void setAngoli(double[] angoli1)
 {
  valoriAngoli = angoli1;
  String str = "";
  
  for (int i = 0; i < angoli1.length; i++)
  {
   str += formattatore.format(angoli1[i]);
   if (i < angoli1.length-1) str += "\n";
  }
  angoli.setText(str);
 }
 
 /**
  * Same layout as setAngoli, five decimals per factor.
  */
 public void setScale(double[] scale)
 {
  valoriScale = scale;
  String str = "";
  
  for (int i = 0; i < scale.length; i++)
  {
   str += formattatore.format(scale[i]);
   
   if (i < scale.length-1) str += "\n";
  }
  fattoriScala.setText(str);
 }
  
  private void inserisciDatiDisegno(PannelloDisegno pannelloDis)
  {
    // With no panel or no data available the areas stay empty.
    if (pannelloDis == null) return;
    if (!pannelloDis.datiFrattaleDisponibili()) return;
    
    setCoordinateSegmenti(pannelloDis.coordSegmenti());
    setCoordinateFigli(pannelloDis.coordOrigineFigli());
    setAngoli(pannelloDis.valoriAngoli());
    setScale(pannelloDis.valoriScale());
  }
  
  /**
   * Stores the three radio buttons clicked after each successful send.
   */
  public void definisciBottComune (JRadioButton bottoneF4, JRadioButton livelloF4, JRadioButton ruotaScala)
  {
    this.bottoneF4 = bottoneF4;
    this.livelloF4 = livelloF4;
    this.ruotaScala = ruotaScala;
  }
}
