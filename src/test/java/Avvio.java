/*
 * Starts one of three entry programs on the Swing event thread and then drives it the way a user
 * would, by clicking buttons and menu items and by dispatching synthetic mouse and key events to
 * the drawing panel, while reading private fields by reflection. The started program is kept in
 * programma, and the instance helpers look their components up from it, so the constructor must
 * finish first. Every interaction goes through edt, so state read afterwards already reflects the
 * action and the work it queued. The static helpers work on any frame or image.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * Avvia una delle tre partenze come la avvia l'utente (l'applet come la avvia l'esempio) e la
 * guida come un utente: bottoni e voci di menu premuti, eventi di mouse e tastiera sul pannello.
 */
class Avvio {
  /**
   * Lets lambdas throw checked exceptions, which Runnable does not.
   */
  interface Azione { void esegui() throws Exception; }

  /**
   * voce casts this to RootPaneContainer and bottoniAnnulla casts it to Container, so every start
   * must be both.
   */
  private Object programma;

  Avvio(String partenza) throws Exception {
    // Any name other than the two frame classes falls through to the applet.
    edt(() -> {
      if (partenza.equals("FrattaliFr"))
        programma = new FrattaliFr();
      else if (partenza.equals("FrattaliFrEng"))
        programma = new FrattaliFrEng();
      else {
        // Same sequence as the example launcher: init and start before the applet is put in a
        // frame, which gets no close operation because chiudiTutto disposes it.
        Frattali applet = new Frattali();
        applet.init();
        applet.start();
        JFrame ospite = new JFrame();
        ospite.add(applet);
        ospite.setSize(800, 600);
        ospite.setVisible(true);
        programma = applet;
      }
    });
  }

  /** Esegue sull'EDT e lascia poi girare quanto messo in coda (repaint compresi). */
  static void edt(Azione azione) throws Exception {
    // A one-element array lets the lambda hand the exception out, since captured locals must be
    // effectively final.
    Exception[] errore = {null};
    SwingUtilities.invokeAndWait(() -> {
      // Catching inside the task rethrows the original exception rather than the
      // InvocationTargetException that invokeAndWait would wrap it in.
      try { azione.esegui(); } catch (Exception e) { errore[0] = e; }
    });
    if (errore[0] != null) throw errore[0];
    // Events the action posted are queued ahead of this empty task, so they have run by the time
    // it returns.
    SwingUtilities.invokeAndWait(() -> {});
  }

  static void chiudiTutto() throws Exception {
    // Disposes every window of the process, the I/O frames included, so the next test starts
    // clean.
    edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
  }

  @SuppressWarnings("unchecked")
  static <T> T campo(Object oggetto, String nome) throws Exception {
    // getDeclaredField sees only fields declared by the object's own class, not inherited ones.
    // The cast is unchecked, so a wrong type fails as ClassCastException at the caller.
    Field f = oggetto.getClass().getDeclaredField(nome);
    f.setAccessible(true);
    return (T) f.get(oggetto);
  }

  <T> T campo(String nome) throws Exception { return campo(programma, nome); }

  PannelloDisegno disegno() throws Exception { return campo("disegno"); }

  /**
   * Menus and items are found by position, so reordering a menu changes what the tests press.
   */
  JMenuItem voce(int menu, int indice) {
    return ((RootPaneContainer) programma).getRootPane().getJMenuBar().getMenu(menu).getItem(indice);
  }

  /**
   * Item 4 of the first menu is a submenu holding the pen thicknesses.
   */
  JMenuItem spessore(int indice) { return ((JMenu) voce(0, 4)).getItem(indice); }

  void clic(String bottone) throws Exception { clic((AbstractButton) campo(bottone)); }

  /**
   * doClick runs a press and release and fires the action listeners, here on the event thread.
   */
  static void clic(AbstractButton bottone) throws Exception { edt(bottone::doClick); }

  /** I bottoni "cancella ultimo" dei passi 1 e 2, nell'ordine. */
  List<JButton> bottoniAnnulla() {
    // Matches both the Italian and the English labels, in the depth-first order returned by
    // bottoni.
    List<JButton> trovati = new ArrayList<>();
    for (JButton b : bottoni((Container) programma))
      if (b.getText().startsWith("cancella ultimo") || b.getText().startsWith("erase last"))
        trovati.add(b);
    return trovati;
  }

  static List<JButton> bottoni(Container c) {
    List<JButton> trovati = new ArrayList<>();
    for (Component figlio : c.getComponents()) {
      if (figlio instanceof JButton) trovati.add((JButton) figlio);
      // JButton is itself a Container, so its children are searched as well.
      if (figlio instanceof Container) trovati.addAll(bottoni((Container) figlio));
    }
    return trovati;
  }

  private void mouse(int tipo, int x, int y) throws Exception {
    PannelloDisegno d = disegno();
    // Only press, release and click name BUTTON1 as the changed button.
    boolean premuto = tipo == MouseEvent.MOUSE_PRESSED || tipo == MouseEvent.MOUSE_RELEASED
                      || tipo == MouseEvent.MOUSE_CLICKED;
    // The held-button mask is set only while pressed or dragging, so release and click report no
    // button down.
    int modi = tipo == MouseEvent.MOUSE_DRAGGED || tipo == MouseEvent.MOUSE_PRESSED
               ? InputEvent.BUTTON1_DOWN_MASK : 0;
    edt(() -> d.dispatchEvent(new MouseEvent(d, tipo, System.currentTimeMillis(), modi, x, y, 1,
                                             false, premuto ? MouseEvent.BUTTON1 : MouseEvent.NOBUTTON)));
  }

  /** Preme, trascina e rilascia sul pannello. */
  void trascina(int x1, int y1, int x2, int y2) throws Exception {
    // A drag from (100, 200) to (200, 200) passes through (150, 200) before the release.
    mouse(MouseEvent.MOUSE_ENTERED, x1, y1);
    mouse(MouseEvent.MOUSE_PRESSED, x1, y1);
    mouse(MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2);
    mouse(MouseEvent.MOUSE_DRAGGED, x2, y2);
    mouse(MouseEvent.MOUSE_RELEASED, x2, y2);
  }

  void clicca(int x, int y) throws Exception {
    mouse(MouseEvent.MOUSE_ENTERED, x, y);
    mouse(MouseEvent.MOUSE_PRESSED, x, y);
    mouse(MouseEvent.MOUSE_RELEASED, x, y);
    mouse(MouseEvent.MOUSE_CLICKED, x, y);
  }

  void premiShift() throws Exception {
    PannelloDisegno d = disegno();
    edt(() -> d.dispatchEvent(new KeyEvent(d, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
                                           InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_SHIFT,
                                           KeyEvent.CHAR_UNDEFINED)));
  }

  /** Coordinate rispetto agli assi disegnati: asse y a due celle da sinistra, asse x a due celle dal fondo. */
  int[] asse(int x, int y) throws Exception {
    // The grid cell is 20 px. For a height of 510: 510 / 20 = 25, minus 2 gives 23 cells, so the x
    // axis is at y 460 and screen (100, 200) maps to (60, 260).
    int yAsse = (disegno().getHeight() / 20 - 2) * 20;
    return new int[] {x - 40, yAsse - y};
  }

  BufferedImage immagine() throws Exception {
    PannelloDisegno d = disegno();
    BufferedImage im = new BufferedImage(d.getWidth(), d.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Paints the panel off screen into an opaque RGB image, at the panel's size when the call is
    // made.
    edt(() -> { Graphics2D g = im.createGraphics(); d.paint(g); g.dispose(); });
    return im;
  }

  static boolean scuro(BufferedImage im, int x, int y) {
    int c = im.getRGB(x, y);
    // Dark means the channel sum is below 384 (an average under 128); pure red, 255 + 0 + 0,
    // counts as dark.
    return ((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) < 384;
  }

  /**
   * The number of dark pixels is used as a measure of how much is drawn.
   */
  static int scuri(BufferedImage im) {
    int n = 0;
    for (int x = 0; x < im.getWidth(); x++)
      for (int y = 0; y < im.getHeight(); y++)
        if (scuro(im, x, y)) n++;
    return n;
  }

  /** Apre la finestra I/O dal menu e attende che sia aperta. */
  JFrame apriIO() throws Exception {
    clic(voce(0, 2));
    // Polls up to 100 times with 50 ms pauses, about 5 s, and returns null if the field never gets
    // set.
    for (int i = 0; i < 100 && campo("finestraInOut") == null; i++) {
      Thread.sleep(50);
      // Lets the event thread run queued events between the sleeps.
      edt(() -> {});
    }
    return campo("finestraInOut");
  }

  static JTextArea area(JFrame finestra, String nome) throws Exception { return campo(finestra, nome); }

  static void scrivi(JFrame finestra, String segmenti, String origini, String angoli, String scale)
      throws Exception {
    // All four areas are filled in one event-thread task, before the send button is pressed.
    edt(() -> {
      area(finestra, "coordSegmenti").setText(segmenti);
      area(finestra, "originiFigli").setText(origini);
      area(finestra, "angoli").setText(angoli);
      area(finestra, "fattoriScala").setText(scale);
    });
    List<JButton> bottoni = bottoni(finestra.getContentPane());
    clic(bottoni.get(bottoni.size() - 1));  // gli altri sono quelli delle barre di scorrimento
  }
}
