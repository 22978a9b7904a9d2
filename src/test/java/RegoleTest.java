/*
 * Checks the rules behind the user-level tests by building the classes directly, with no started
 * program: the error messages of the I/O window in both languages, Fase4's depth limits by branch
 * count, the movement modes of ComponenteBase, the conversion between screen and axis coordinates,
 * and the enabling of the undo buttons in Fase1 and Fase2. Windows created here are disposed after
 * each test.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/** Le regole su cui poggiano i lavori. */
public class RegoleTest {

  @After
  public void chiudi() throws Exception { Avvio.chiudiTutto(); }

  /** Segmenti, origini, angoli, scale inviati e messaggio atteso: italiano, inglese. */
  private static final String[][] INVII = {
    {"", "1, 2", "0", "1",
     "errore in Coordinate segmenti: \nInput vuoto", "error in Segments coordinates:\nempty input"},
    {"1, 2, 3", "1, 2", "0", "1",
     "errore in Coordinate segmenti: \nNumero coordinate diverso da 4",
     "error in Segments coordinates:\nNumber of coordinates differentr from 4"},
    {"1, 2, 3, 4", "1; x", "0", "1",
     "errore in Origine diramazioni: \ndati numerici non corretti",
     "error in Branch origin: \nnumerical data not correct"},
    {"1, 2, 3, 4", "1, 2\n3, 4", "0", "1",
     "errore in Angoli rotazione: \nnumero angoli non coincide con numero origini diramazioni",
     "errore in Angoli rotazione: \nnumber of angles different from number of branches"},
    {"1, 2, 3, 4", "1, 2", "0", "1\n2",
     "errore in Fattori scala: \nnumero fattori non coincide con numero origini diramazioni",
     "error in Scaling factor: \nnumber of factors different from number of branches"},
    {"1, 2, 3, 4", "1, 2", "0", "",
     "errore in Fattori scala: \nInput vuoto", "error in Scaling factor: \nempty input"},
  };

  @Test
  public void controlliDellaFinestraIO() throws Exception {
    // Each language and each bad input gets a fresh panel and window, so no earlier send affects
    // the next one.
    for (int lingua = 0; lingua < 2; lingua++)
      for (String[] invio : INVII) {
        PannelloDisegno pannello = new PannelloDisegno();
        JFrame[] io = new JFrame[1];
        boolean italiano = lingua == 0;
        // Built on the event thread; the array carries the window out of the lambda.
        Avvio.edt(() -> io[0] = italiano ? new DatiInOut(pannello) : new DatiInOutEng(pannello));
        Avvio.scrivi(io[0], invio[0], invio[1], invio[2], invio[3]);
        // Messages are compared character for character, spacing and spelling included.
        assertEquals(invio[4 + lingua], Avvio.area(io[0], "msgErrore").getText());
        assertEquals(Color.RED, Avvio.area(io[0], "msgErrore").getForeground());
        // No bad input may reach the panel.
        assertFalse(pannello.datiFrattaleDisponibili());
      }
  }

  private static Fase4 fase4(int rami) {
    double[][] origini = new double[rami][];
    // Origins at (i, 0). Angles and scales are new double arrays, so all of them are 0.0.
    for (int i = 0; i < rami; i++) origini[i] = new double[] {i, 0};
    ComponenteBase base = new ComponenteBase(new double[][] {{0, 0, 10, 0}});
    base.setOrigineFigli(origini);
    return new Fase4(new ComponenteFigli(base, new double[rami], new double[rami]));
  }

  /** Quante volte si scende di un livello prima di arrivare al livello 0. */
  private static int scendi(Fase4 f) {
    int n = 0;
    // Loops without end if getLivello never returns 1.
    while (f.getLivello() != 1) { f.decrementaLivMaxRel(); n++; }
    return n;
  }

  @Test
  public void limitiEBordiDiFase4() {
    // Indexed by branch count, with index 0 unused: 5000 decrements for one branch, 16 for two,
    // down to 5 for nine.
    int[] limiti = {0, 5000, 16, 10, 8, 7, 6, 6, 5, 5};
    for (int rami = 1; rami <= 9; rami++) {
      Fase4 f = fase4(rami);
      f.assegnaLivMaxRel(2);
      assertEquals("max con " + rami, limiti[rami], scendi(f));
      f.assegnaLivMaxRel(1);
      // The middle setting is half the limit, truncated (seven branches: 6 / 2 = 3), except for
      // one branch, which gives 6.
      assertEquals("med con " + rami, rami == 1 ? 6 : limiti[rami] / 2, scendi(f));
    }
    Fase4 f = fase4(2);
    // A decrement at the start stays at 1.
    f.decrementaLivMaxRel();
    assertEquals(1, f.getLivello());
    f.incrementaLivMaxRel();
    assertEquals(2, f.getLivello());
    f.assegnaLivMaxRel(2);
    f.incrementaLivMaxRel();
    assertEquals(3, f.getLivello());
    // From the top setting, an increment reports 3 and still takes 16 decrements, the limit for
    // two branches.
    assertEquals(16, scendi(f));
    // Raises that limit by one, to 17.
    f.modificaLivMaxAssoluto();
    f.assegnaLivMaxRel(2);
    assertEquals(17, scendi(f));
  }

  @Test
  public void movimentiDiComponenteBase() {
    // un ramo come lo crea ComponenteFigli: puntoG a (130, 140), 50 dall'origine nella direzione (3, 4)
    ComponenteBase c = new ComponenteBase(new double[][] {{0, 0, 30, 40}});
    c.setOrigine(100, 100);
    c.setComponenteMuovibile(true);
    c.memorizzaPosizioneMouse(130, 140);
    // The offset from the origin (100, 100) to (100, 200) is (0, 100), so puntoG follows there and
    // the scale becomes 100 / 50 = 2.
    c.modificaPosizione(100, 200);
    assertArrayEquals("ruota e scala", new double[] {100, 200}, c.getPuntoG(), 1e-9);
    assertEquals(2, c.getScala(), 1e-9);
    c.assegnaTipoMovimento(ComponenteBase.RUOTA);
    // Rotation only: the mouse lies in direction (10, 0) from the origin, and puntoG keeps its
    // distance of 100, which gives (200, 100).
    c.modificaPosizione(110, 100);
    assertArrayEquals("ruota", new double[] {200, 100}, c.getPuntoG(), 1e-9);
    c.assegnaTipoMovimento(ComponenteBase.SCALA);
    // Scale only: the mouse is 25 px from the origin, so puntoG moves to 25 px along its current
    // direction.
    c.modificaPosizione(100, 125);
    assertArrayEquals("scala", new double[] {125, 100}, c.getPuntoG(), 1e-9);
    c.assegnaTipoMovimento(ComponenteBase.TRASLA);
    c.memorizzaPosizioneMouse(125, 100);
    // Translation by the mouse offset (10, -10) from the stored (125, 100) moves both the origin
    // and puntoG.
    c.modificaPosizione(135, 90);
    assertArrayEquals("trasla", new double[] {110, 90}, c.getOrigine(), 1e-9);
    assertArrayEquals(new double[] {135, 90}, c.getPuntoG(), 1e-9);
    c.setComponenteMuovibile(false);
    // A non-movable component ignores the move.
    c.modificaPosizione(0, 0);
    assertArrayEquals("fermo", new double[] {110, 90}, c.getOrigine(), 1e-9);
    // la base come la crea Fase3: segmenti relativi all'origine (100, 0), puntoG il punto più lontano da essa
    ComponenteBase base = new ComponenteBase(new double[][] {{0, 0, 50, 0}, {0, 0, -30, 0}}, new double[] {100, 0});
    // The segment ends lie 50 and -30 from the origin, so the farther one gives (150, 0).
    assertArrayEquals("puntoG della base", new double[] {150, 0}, base.getPuntoG(), 1e-9);
  }

  @Test
  public void conversioneTraSchermoEAssi() {
    PannelloDisegno p = new PannelloDisegno();
    p.setSize(600, 510);
    // For a 510 px height, the two conversions are each other's inverse on this point.
    assertArrayEquals(new int[] {140, 400}, p.coordinateDaSchermoADisegno(100, 60));
    assertArrayEquals(new int[] {100, 60}, p.coordinateDaDisegnoASchermo(140, 400));
  }

  @Test
  public void fase1AbilitaEDisabilitaAnnulla() {
    Fase1 f = new Fase1();
    JButton annulla = new JButton();
    annulla.setEnabled(false);
    f.passaBottoneFase1(annulla);
    f.setOrigineSegmento(0, 0);
    f.setEstremoSegmento(10, 10);
    // The first complete segment enables the undo button.
    assertTrue(annulla.isEnabled());
    f.setOrigineSegmento(10, 10);
    f.setEstremoSegmento(20, 0);
    f.cancellaUltimoSegmento();
    assertTrue(annulla.isEnabled());
    f.cancellaUltimoSegmento();
    // Removing the only segment disables it; a further undo on an empty list changes nothing.
    assertFalse(annulla.isEnabled());
    f.cancellaUltimoSegmento();
    assertTrue(f.segmentiNonDefiniti());
    f.setOrigineSegmento(0, 0);
    f.setEstremoSegmento(10, 10);
    // cancella clears everything and disables the button.
    f.cancella();
    assertFalse(annulla.isEnabled());
  }

  @Test
  public void fase2NoveRamiEAnnulla() {
    Fase2 f = new Fase2();
    JButton annulla = new JButton();
    annulla.setEnabled(false);
    f.passaBottoneFase2(annulla);
    for (int i = 0; i < 10; i++) f.addFiglio(i, 0);
    assertTrue(annulla.isEnabled());
    // Ten additions keep only nine branches.
    assertEquals(9, f.getFigli().length);
    f.setFigli(new double[10][2]);
    // A ten-branch array is rejected: entry 8 keeps the x 8 it was added with, instead of the 0 of
    // the new array.
    assertEquals("dieci rami rifiutati", 8, f.getFigli()[8][0], 0);
    for (int i = 0; i < 8; i++) f.cancellaUltimoFiglio();
    assertTrue(annulla.isEnabled());
    f.cancellaUltimoFiglio();
    // Nine undos empty the list; only the last one disables the button.
    assertFalse(annulla.isEnabled());
    f.cancellaUltimoFiglio();
    assertTrue(f.figliNonDefiniti());
    f.addFiglio(0, 0);
    f.cancella();
    assertFalse(annulla.isEnabled());
  }
}
