import java.awt.Graphics2D;

import javax.swing.JButton;

/**
 * Branch origins placed with the mouse, at most MAX_FIGLI.
 */
public class Fase2 {
	private double[][] xF = new double[MAX_FIGLI][];//coordinate origine figli
	public static final int MAX_FIGLI = 9;//numero massimo di figli
	private int numFigli = 0;
	private JButton bottUndo;
	
	
	//costruttori
	public Fase2(){
	}//end costruttore vuoto
	
	
	//metodi
	public void addFiglio(double x, double y){
		// Clicks beyond MAX_FIGLI branches are ignored, with no message and no change to the button.
		if(numFigli >= MAX_FIGLI) return;
		xF[numFigli] = new double[] {x, y};
		numFigli++;
		bottUndo.setEnabled(true);//abilita bottUndo nel PannelloDisegno
	}//end addFiglio
	
	
	public double[][] getFigli(){
		double[][] figli = new double[numFigli][];
		for(int i=0; i<numFigli; ++i){
			figli[i] = new double[] {xF[i][0], xF[i][1]};
		}
		return figli;
	}//end getFigli
	
	
	public void setFigli(double[][] figli){
		// More than MAX_FIGLI origins are rejected as a whole, and the previous branches are kept.
		if (figli.length > MAX_FIGLI) {
			return;//esci da setFigli
		}
		numFigli = figli.length;//assegna numero dei figli
		
		for(int i=0; i < numFigli; ++i){
			// Row length comes from the input, but only the first two values are copied, so each
			// row needs at least 2.
			xF[i] = new double[figli[i].length];//assegna numero coordinate del figlio
			xF[i][0] = figli[i][0];
			xF[i][1] = figli[i][1];
		}
	}//end setFigli
	
	
	public void disegna(Graphics2D g){
		for(int i=0; i<numFigli; ++i){
			// 4x4 square centred on the origin: (100, 50) gives a rectangle from (98, 48).
			g.drawRect((int)(xF[i][0]-2), (int)(xF[i][1]-2), 4, 4);
		}
	}//end disegna
	
	
	//RIVEDERE!
	public void cancellaUltimoFiglio(){
		if (numFigli > 0){
			--numFigli;
		}
		if (numFigli == 0){
			bottUndo.setEnabled(false);//disabilita bottUndo nel PannelloDisegno
		}
	}
	
	
	public void cancella(){
		numFigli = 0;
		bottUndo.setEnabled(false);//disabilita bottUndo nel PannelloDisegno
	}//end cancella
	
	
	public boolean figliNonDefiniti(){
		return (numFigli == 0);
	}//end figliNonDefiniti
	
	
	public void passaBottoneFase2(JButton bottUndo){
		this.bottUndo = bottUndo;
	}//end passaBottoneFase2
	
	public void abilitaBottoneFase2 () {
		if (bottUndo != null) {
			bottUndo.setEnabled(true);
		}
	}//end abilitaBottoneFase2
	
	
	public String toString(){
		String s = "Figli: ";
		for (int i = 0; i < numFigli; ++i){
			s += "[" + xF[i][0] + ", " + xF[i][1] + "];   ";
		}
		return s;
	}//end toString
}//end Fase2
