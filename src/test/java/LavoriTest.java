/*
 * Parameterized JUnit test in which each test runs once for each of the three starts: Avvio starts
 * the program before the test and every window is disposed after it. The tests go through the four
 * steps (drawing segments, placing branch origins, transforming branches, choosing the depth) and
 * the menus, then check the results through PannelloDisegno getters or through dark and white
 * pixels of rendered images. Expected coordinates pass through Avvio.asse because the panel
 * reports them relative to the drawn axes, with y pointing up.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/** Un test per lavoro di JOBS.md, guidato come lo guida l'utente, in ciascuna delle tre partenze. */
@RunWith(Parameterized.class)
public class LavoriTest {

  /**
   * Labels each run with the name of its start.
   */
  @Parameters(name = "{0}")
  public static Object[] partenze() { return new Object[] {"FrattaliFr", "FrattaliFrEng", "Frattali"}; }

  @Parameter
  public String partenza;

  private Avvio a;
  private PannelloDisegno d;

  @Before
  public void avvia() throws Exception {
    a = new Avvio(partenza);
    // The panel is read once; the tests rely on the program keeping the same panel object.
    d = a.disegno();
  }

  @After
  public void chiudi() throws Exception { Avvio.chiudiTutto(); }

  /** Un segmento orizzontale e i rami indicati, poi il passo 3. */
  private void figura(int... origini) throws Exception {
    // A horizontal segment, 100 px long, with the branch origins clicked on its line at y 200.
    a.trascina(100, 200, 200, 200);
    a.clic("fs2");
    for (int x : origini) a.clicca(x, 200);
    a.clic("fs3");
  }

  private AbstractButton b(String nome) throws Exception { return a.campo(nome); }

  @Test
  public void passo1Segmenti() throws Exception {
    // The first undo button belongs to step 1 and starts disabled because there are no segments
    // yet.
    JButton annulla = a.bottoniAnnulla().get(0);
    assertFalse(annulla.isEnabled());
    a.trascina(100, 100, 200, 150);
    assertTrue(annulla.isEnabled());
    a.trascina(200, 150, 250, 100);
    Avvio.clic(annulla);
    // One segment remains after the undo, so the button stays enabled and step 4 holds only the
    // first segment.
    assertTrue(annulla.isEnabled());
    a.clic("fs2");
    a.clicca(150, 200);
    a.clic("fs3");
    a.clic("fs4");
    int[] p = a.asse(100, 100), q = a.asse(200, 150);
    assertArrayEquals(new int[][] {{p[0], p[1], q[0], q[1]}}, d.coordSegmenti());
    a.clic("fs1");
    Avvio.clic(annulla);
    // Undoing the last segment disables the button and leaves no fractal data, even after going to
    // step 4.
    assertFalse(annulla.isEnabled());
    a.clic("fs4");
    assertFalse(d.datiFrattaleDisponibili());
  }

  @Test
  public void passo2OriginiDeiRami() throws Exception {
    a.trascina(100, 100, 200, 100);
    a.clic("fs2");
    // Ten clicks at x 60 to 330. Step 2 keeps at most nine (see RegoleTest), and the undo removes
    // the last one, which leaves the eight from x 60 to 270 in click order.
    for (int i = 0; i < 10; i++) a.clicca(60 + 30 * i, 250);
    JButton annulla = a.bottoniAnnulla().get(1);
    assertTrue(annulla.isEnabled());
    Avvio.clic(annulla);
    a.clic("fs3");
    a.clic("fs4");
    int[][] origini = d.coordOrigineFigli();
    assertEquals(8, origini.length);
    for (int i = 0; i < 8; i++) assertArrayEquals(a.asse(60 + 30 * i, 250), origini[i]);
  }

  /** Trascina con il movimento dato, poi legge nel passo 4 angolo e scala del ramo. */
  private void trasforma(String movimento, int[] da, int[] verso, double angolo, double scala)
      throws Exception {
    // Goes back to step 3 at the end, so the next call keeps transforming the same branch.
    a.clic(movimento);
    a.trascina(da[0], da[1], verso[0], verso[1]);
    a.clic("fs4");
    assertEquals(angolo, d.valoriAngoli()[0], 1e-6);
    assertEquals(scala, d.valoriScale()[0], 1e-6);
    a.clic("fs3");
  }

  @Test
  public void passo3TrasformazioniDeiRami() throws Exception {
    figura(300);
    BufferedImage im = a.immagine();
    // With one branch at x 300, the half-scale copy of the 100 px segment spans 300 to 350, so 325
    // is dark and 375 is not. The handle is drawn just above its end.
    assertTrue("copia a metà", Avvio.scuro(im, 325, 200) && !Avvio.scuro(im, 375, 200));
    assertTrue("maniglia", Avvio.scuro(im, 350, 194));
    // The end is dragged to 100 px straight above the origin (300, 200). Screen y grows downward,
    // so this gives 90°, and a length of 100, equal to the base segment, gives scale 1.
    trasforma("m1", new int[] {350, 200}, new int[] {300, 100}, 90, 1.0);
    // m2 only rotates: (400, 100) lies on the diagonal up and right of the origin, which gives
    // 45°.
    trasforma("m2", new int[] {300, 100}, new int[] {400, 100}, 45, 1.0);
    // The handle now sits at about (371, 129), 100 px away on the diagonal. m3 only scales, and
    // (300, 150) is 50 px from the origin, which gives 0.5 at the same angle.
    trasforma("m3", new int[] {371, 129}, new int[] {300, 150}, 45, 0.5);
    // The handle is now at about (335, 165). m4 moves the branch by (10, -10), so angle and scale
    // are unchanged and the origin goes to (310, 190).
    trasforma("m4", new int[] {335, 165}, new int[] {345, 155}, 45, 0.5);
    a.clic("fs4");
    assertArrayEquals(a.asse(310, 190), d.coordOrigineFigli()[0]);
  }

  /** Preme il bottone finché resta abilitato e conta le pressioni. */
  private int premiFinoAlLimite(String nome) throws Exception {
    AbstractButton bottone = b(nome);
    int[] n = {0};
    Avvio.edt(() -> {
      // All presses run in one event-thread task. The cap of 100 ends the loop if the button never
      // disables.
      while (bottone.isEnabled() && n[0] < 100) { bottone.doClick(); n[0]++; }
    });
    return n[0];
  }

  @Test
  public void passo4Profondita() throws Exception {
    figura(150, 200, 250);
    a.clic("fs4");
    // Step 4 starts with getLivello at 1 and the minus button disabled.
    assertEquals(1, d.getLivello());
    assertFalse(b("bFase4meno").isEnabled());
    a.clic("bFase4_2");
    assertEquals(2, d.getLivello());
    assertTrue(b("bFase4piu").isEnabled() && b("bFase4meno").isEnabled());
    // With three branches, five presses of plus reach the point where it disables, and the third
    // radio button becomes selected.
    assertEquals("da med (5) al limite 10", 5, premiFinoAlLimite("bFase4piu"));
    assertEquals(3, d.getLivello());
    assertTrue(b("bFase4_3").isSelected());
    a.clic("bFase4meno");
    assertEquals(2, d.getLivello());
    assertTrue(b("bFase4piu").isEnabled());
    a.clic("bFase4_1");
    assertEquals(1, d.getLivello());
    assertFalse(b("bFase4meno").isEnabled());
    a.clic("bFase4_3");
    // From the third setting, ten presses of minus bring it to the point where it disables,
    // matching RegoleTest's limit of 10 for three branches.
    assertEquals(10, premiFinoAlLimite("bFase4meno"));
    // A shift press before the third setting leaves getLivello at 1, and afterwards minus takes 11
    // presses, so the limit went up by one.
    a.premiShift();
    a.clic("bFase4_3");
    assertEquals("Shift alza solo il limite", 1, d.getLivello());
    a.clic("bFase4_3");
    assertEquals(11, premiFinoAlLimite("bFase4meno"));
  }

  @Test
  public void passo4Spostamenti() throws Exception {
    // Item 2 of the second menu loads an example fractal.
    Avvio.clic(a.voce(1, 2));
    int[][] prima = d.coordSegmenti(), figliPrima = d.coordOrigineFigli();
    String[] bottoni = {"traslaSin", "traslaSu", "traslaGiu", "traslaDx"};
    // Step per button in axis coordinates: up adds 5 to y because the axis y points up.
    int[][] passi = {{-5, 0}, {0, 5}, {0, -5}, {5, 0}};
    int dx = 0, dy = 0;
    for (int i = 0; i < 4; i++) {
      a.clic(bottoni[i]);
      dx += passi[i][0];
      dy += passi[i][1];
      int[][] ora = d.coordSegmenti();
      for (int s = 0; s < prima.length; s++)
        assertArrayEquals(bottoni[i], new int[] {prima[s][0] + dx, prima[s][1] + dy, prima[s][2] + dx,
                                                 prima[s][3] + dy}, ora[s]);
      // Checks the origin at index 1, so the loaded example must have at least two branches.
      assertArrayEquals(new int[] {figliPrima[1][0] + dx, figliPrima[1][1] + dy}, d.coordOrigineFigli()[1]);
    }
  }

  @Test
  public void cancellaFrattale() throws Exception {
    Avvio.clic(a.voce(1, 2));
    // Item 0 of the first menu clears everything: back to step 1, both undo buttons disabled, and
    // step 4 still empty.
    Avvio.clic(a.voce(0, 0));
    assertTrue(b("fs1").isSelected());
    assertFalse(d.datiFrattaleDisponibili());
    for (JButton annulla : a.bottoniAnnulla()) assertFalse(annulla.isEnabled());
    a.clic("fs4");
    assertFalse(d.datiFrattaleDisponibili());
  }

  @Test
  public void finestraIO() throws Exception {
    // The item's label changes while the I/O window is open and is restored when it closes.
    String apri = a.voce(0, 2).getText();
    JFrame io = a.apriIO();
    assertNotNull(io);
    assertNotEquals(apri, a.voce(0, 2).getText());
    assertEquals("", Avvio.area(io, "coordSegmenti").getText());
    // One valid segment, one origin, one angle and one scale: sending them moves to step 4 at
    // level 1.
    Avvio.scrivi(io, "10, 20, 110, 20", "110; 20", "30", "0.5");
    assertTrue(b("fs4").isSelected());
    assertEquals(1, d.getLivello());
    assertArrayEquals(new int[][] {{10, 20, 110, 20}}, d.coordSegmenti());
    assertArrayEquals(new int[][] {{110, 20}}, d.coordOrigineFigli());
    assertEquals(30, d.valoriAngoli()[0], 1e-9);
    // Two angles for one origin give a red error, and the panel keeps the data it already had.
    Avvio.scrivi(io, "0, 0, 50, 50", "110, 20", "30\n40", "0.5");
    assertNotEquals("", Avvio.area(io, "msgErrore").getText());
    assertEquals(Color.RED, Avvio.area(io, "msgErrore").getForeground());
    assertArrayEquals("non invia nulla", new int[][] {{10, 20, 110, 20}}, d.coordSegmenti());
    // Pressing the same item again disposes the window.
    Avvio.clic(a.voce(0, 2));
    assertFalse(io.isDisplayable());
    assertEquals(apri, a.voce(0, 2).getText());
    // A reopened window shows the current data, one entry per line, with five decimals for angles
    // and scales.
    io = a.apriIO();
    assertEquals("10, 20, 110, 20\n", Avvio.area(io, "coordSegmenti").getText());
    assertEquals("110, 20\n", Avvio.area(io, "originiFigli").getText());
    assertEquals("30.00000", Avvio.area(io, "angoli").getText());
    assertEquals("0.50000", Avvio.area(io, "fattoriScala").getText());
  }

  @Test
  public void spessorePenna() throws Exception {
    Avvio.clic(a.voce(1, 1));
    // Starting from -1 lets the first thickness pass with any count. Each of the four items must
    // then darken strictly more pixels than the one before.
    int prima = -1;
    for (int i = 0; i < 4; i++) {
      Avvio.clic(a.spessore(i));
      int ora = Avvio.scuri(a.immagine());
      assertTrue("spessore " + (i + 1), ora > prima);
      prima = ora;
    }
  }

  @Test
  public void grigliaEAssi() throws Exception {
    BufferedImage im = a.immagine();
    // x 100 is a multiple of 20, so the pixel is on a grid line that is neither dark nor white. x
    // 40 is the y axis, which is dark.
    assertFalse(Avvio.scuro(im, 100, 10) || bianco(im, 100, 10));
    assertTrue(Avvio.scuro(im, 40, 100));
    // Items 5 and 6 toggle the grid and the axes; pressing each a second time brings them back.
    Avvio.clic(a.voce(0, 5));
    assertTrue(bianco(a.immagine(), 100, 10));
    Avvio.clic(a.voce(0, 6));
    assertTrue(bianco(a.immagine(), 40, 100));
    Avvio.clic(a.voce(0, 5));
    Avvio.clic(a.voce(0, 6));
    im = a.immagine();
    assertFalse(bianco(im, 100, 10));
    assertTrue(Avvio.scuro(im, 40, 100));
  }

  /**
   * Exact comparison: an RGB image returns opaque pixels, as does Color.WHITE.getRGB.
   */
  private static boolean bianco(BufferedImage im, int x, int y) { return im.getRGB(x, y) == Color.WHITE.getRGB(); }

  @Test
  public void coloreSfondo() throws Exception {
    Avvio.clic(a.voce(0, 8));
    // (105, 15) is off the grid lines. Item 8 gives a black background and item 7 a white one.
    assertEquals(Color.BLACK.getRGB(), a.immagine().getRGB(105, 15));
    Avvio.clic(a.voce(0, 7));
    assertEquals(Color.WHITE.getRGB(), a.immagine().getRGB(105, 15));
  }

  @Test
  public void disegnaOgniLivello() throws Exception {
    Avvio.clic(a.voce(1, 1));
    a.clic("bFase4piu");
    a.clic("bFase4piu");
    int tutti = Avvio.scuri(a.immagine());
    // Item 9 toggles drawing only the deepest level, which must darken fewer pixels; toggling it
    // back must restore the exact count.
    Avvio.clic(a.voce(0, 9));
    int ultimo = Avvio.scuri(a.immagine());
    assertTrue(ultimo < tutti);
    Avvio.clic(a.voce(0, 9));
    assertEquals(tutti, Avvio.scuri(a.immagine()));
  }

  @Test
  public void stampaSuConsole() throws Exception {
    Avvio.clic(a.voce(1, 2));
    PrintStream out = System.out;
    ByteArrayOutputStream testo = new ByteArrayOutputStream();
    // Output is captured only while item 11 is pressed and is restored in finally, even if the
    // click throws.
    System.setOut(new PrintStream(testo, true));
    try {
      Avvio.clic(a.voce(0, 11));
    } finally {
      System.setOut(out);
    }
    String nl = System.lineSeparator();
    // For the English start nothing may be printed. The other starts print example 2 as Java array
    // source, with the platform's line separator.
    String atteso = partenza.equals("FrattaliFrEng") ? "" :
        "segmenti = new int[3][];" + nl
        + "segmenti[0] = new int[] {100, 0, 500, 0};" + nl
        + "segmenti[1] = new int[] {500, 0, 300, 346};" + nl
        + "segmenti[2] = new int[] {300, 346, 100, 0};" + nl
        + "coordinateFigli = new int[3][];" + nl
        + "coordinateFigli[0] = new int[] {100, 0};" + nl
        + "coordinateFigli[1] = new int[] {500, 0};" + nl
        + "coordinateFigli[2] = new int[] {300, 346};" + nl
        + "angoli = new double[] {0.00000, 240.00000, 120.00000};" + nl
        + "scale = new double[] {0.50000, 0.50000, 0.50000};" + nl;
    assertEquals(atteso, testo.toString());
  }

  @Test
  public void esempi() throws Exception {
    EsempiFrattali[] esempi = a.campo("esempiF");
    assertEquals(21, (int) a.campo("numeroEx"));
    // Each of the 21 examples must load into step 4 at level 1 with its stored segments and
    // origins, and one more level must darken more pixels.
    for (int i = 0; i < 21; i++) {
      Avvio.clic(a.voce(1, i));
      assertTrue(b("fs4").isSelected());
      assertEquals(1, d.getLivello());
      assertArrayEquals("esempio " + i, esempi[i].getSegmenti(), d.coordSegmenti());
      assertArrayEquals(esempi[i].getCoordinateFigli(), d.coordOrigineFigli());
      int base = Avvio.scuri(a.immagine());
      a.clic("bFase4piu");
      assertEquals(2, d.getLivello());
      assertTrue("esempio " + i + " +1", Avvio.scuri(a.immagine()) > base);
    }
  }
}
