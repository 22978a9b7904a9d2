import java.awt.Graphics2D;

import javax.swing.JButton;

/**
 * Segments drawn with the mouse, up to NUM_MAX_SEGMENTI. numSegmenti counts the completed ones.
 */
public class Fase1 {
	private double[] xA, yA, xB, yB;//coordinate origina A e estremo B del segmento
	private double xS, yS;//coordinate del mouse usate per il segmento provvisorio, temporaneo
	public static final int NUM_MAX_SEGMENTI = 1000;//numero massimo di segmenti
	private int numSegmenti = 0;//a quale elemento dell’array sei arrivato
	private boolean mouseFuori;//dice se il mouse è dentro il pannello o no
	private JButton bottUndo;//bottone undo
	
	
	public Fase1(){
		xA = new double[NUM_MAX_SEGMENTI+1]; yA = new double[NUM_MAX_SEGMENTI+1];//+1: origine del segmento successivo
		xB = new double[NUM_MAX_SEGMENTI]; yB = new double[NUM_MAX_SEGMENTI];
		mouseFuori = true;
	}//end costruttore vuoto
	
	
	//metodi
	public void setOrigineSegmento(double x, double y){
		xA[numSegmenti] = x; yA[numSegmenti] = y;
		// The origin is also written to the next slot. After setEstremoSegmento advances
		// numSegmenti, xA[numSegmenti] already holds a start point, so the preview line can be drawn.
		// xA and yA have one slot more than NUM_MAX_SEGMENTI for this, so numSegmenti can reach
		// NUM_MAX_SEGMENTI - 1.
		xA[numSegmenti+1] = x; yA[numSegmenti+1] = y;//per permettere disegno dopo il 1o CLIC
	}//end setOrigineSegmento
	
	
	public void setEstremoSegmento(double x, double y){
		xB[numSegmenti] = x;
		yB[numSegmenti] = y;
		++numSegmenti;
		// passaBottoneFase1 must have been called first.
		bottUndo.setEnabled(true);//abilita bottUndo nel PannelloDisegno
	}//end setEstremoSegmento
	
	
	public void setEstremoProvvisorio(double xS, double yS){
		this.xS = xS;
		this.yS = yS;
	}//end setEstremoProvvisorio
	
	
	public double[][] getSegmenti(){
		double[][] segmenti = new double [numSegmenti][];
		for(int i=0; i<numSegmenti; ++i){
			segmenti[i] = new double[] {xA[i], yA[i], xB[i], yB[i]};
		}
		return segmenti;
	}//end getSegmenti
	
	//metodo per intervenire su vettore di segmenti
	public void setSegmenti(double [][] segmenti){
		// Each row needs at least 4 values and there can be no more than NUM_MAX_SEGMENTI rows.
		// The undo button is not touched.
		numSegmenti = segmenti.length;
		for(int i = 0; i < numSegmenti; ++i){
			xA[i] = segmenti[i][0];
			yA[i] = segmenti[i][1];
			xB[i] = segmenti[i][2];
			yB[i] = segmenti[i][3];
		}
	}//end setSegmenti
	
	
	//restituisce i segmenti in coordinate di tipo int
	public int[][] getSegmentiInt(){
		int[][] risultato = new int[numSegmenti][];
		for(int i = 0; i < numSegmenti; ++i){
			// Rounds, whereas disegna truncates: 2.6 becomes 3 here but 2 on screen.
			risultato[i] = new int[] {(int)Math.round(xA[i]), (int)Math.round(yA[i]), (int)Math.round(xB[i]), (int)Math.round(yB[i])};
		}
		return risultato;
	}//end getSegmentiInt
	
	
	public void disegna(Graphics2D g){
		for(int i = 0; i < numSegmenti; ++i){
			g.drawLine((int)xA[i], (int)yA[i], (int)xB[i], (int)yB[i]);
		}
		if (!mouseFuori){ //se mouse dentro pannello
			// Preview from the start of the segment under construction to the last mouse position.
			g.drawLine((int)xA[numSegmenti], (int)yA[numSegmenti], (int)xS, (int)yS);
		}
	}//end disegna
	
	
	public void setMouseFuori(boolean mouseFuori){
		this.mouseFuori = mouseFuori;
	}//end setMouseFuori
	
	
	//RIVEDERE!
	public void cancellaUltimoSegmento(){
		// Undo never goes below zero and disables the button once nothing is left.
		if (numSegmenti > 0){
			--numSegmenti;
		}
		if (numSegmenti == 0){
			bottUndo.setEnabled(false);//disabilita bottUndo nel PannelloDisegno
		}
	}//end cancellaUltimoSegmento
	
	
	public void cancella(){
		numSegmenti = 0;
		bottUndo.setEnabled(false);//disabilita bottUndo nel PannelloDisegno
	}//end cancella
	
	
	public boolean segmentiNonDefiniti(){
		return (numSegmenti == 0);
	}//end segmentiNonDefiniti
	
	
	public void passaBottoneFase1 (JButton bottUndo){
		this.bottUndo = bottUndo;
	}//end passaBottoneFase1
	
	public void abilitaBottoneFase1 () {
		if (bottUndo != null) {
			bottUndo.setEnabled(true);
		}
	}//end abilitaBottoneFase1
	
	
	public String toString(){
		String s = "Segmenti: ";
		double[][] segmenti = getSegmenti();
		for (int i=0; i<numSegmenti; ++i){
			s += "[" + segmenti[i][0] + ", " + segmenti[i][1] + "]" + "  " + "[" + segmenti[i][2] + ", " + segmenti[i][3] + "];  ";
		}
		return s;
	}//end toString
}//end Fase1
