/*
 * Swing window that reads a code typed in the NOTA field and shows it with its EAN-13 check digit
 * appended, computed by Calculo.calcular(String), in the STICKER field. Every component is created
 * lazily by its getter, so the layout and the button listeners share the same instances. Each
 * constructor runs the superclass constructor first and then initialize. Closing the window ends
 * the process.
 */
package com.obmetro.sap.stickers;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GenDigit extends JFrame {

	private JLabel _codNota = null;
	private JLabel _codSticker = null;
	private JTextField _codigoNota = null;
	private JTextField _sticker = null;
	private JButton _generar = null;
	private JButton _borrar = null;
	
	/**
	 * Every constructor builds the layout and close handler.
	 */
	public GenDigit() throws HeadlessException {
		initialize();
	}

	private void initialize(){
		Container centerCont_ = new Container();
		// Filled row by row: NOTA label and input on the first row, STICKER label and result on
		// the second.
		centerCont_.setLayout(new GridLayout(2,2));
		centerCont_.add(getCodNota());
		centerCont_.add(getCodigoNota());
		centerCont_.add(getCodSticker());
		centerCont_.add(getSticker());
		Container rightCont_ = new Container();
		rightCont_.setLayout(new GridLayout(2,1));
		rightCont_.add(getGenerar());
		rightCont_.add(getBorrar());
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(centerCont_, BorderLayout.CENTER);
		this.getContentPane().add(rightCont_, BorderLayout.EAST);
		// System.exit stops the whole JVM, not just this frame.
		this.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
			
		});
	}

	public GenDigit(GraphicsConfiguration gc) {
		super(gc);
		initialize();
	}

	public GenDigit(String title) throws HeadlessException {
		super(title);
		initialize();
	}

	public GenDigit(String title, GraphicsConfiguration gc) {
		super(title, gc);
		initialize();
	}
	
	/**
	 * Returns the same field on every call, so the GENERAR listener reads the field that is shown
	 * in the layout.
	 */
	public JTextField getCodigoNota() {
		if (_codigoNota == null) {
			_codigoNota = new JTextField();
		}
		return _codigoNota;
	}

	public JLabel getCodNota() {
		if (_codNota == null) {
			_codNota = new JLabel("NOTA :");
		}
		return _codNota;
	}	

	public JLabel getCodSticker() {
		if (_codSticker == null) {
			_codSticker = new JLabel("STICKER :");
		}
		return _codSticker;
	}	
	
	public JButton getGenerar() {
		if (_generar == null) {
			_generar = new JButton("GENERAR");
			_generar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Blank or whitespace-only input does nothing. Trimming keeps surrounding
					// spaces from counting toward the 12 digits Calculo expects.
					if (getCodigoNota().getText() != null && !getCodigoNota().getText().trim().equals("")) {
						try {
							String resp_ = Calculo.calcular(getCodigoNota().getText().trim());
							getSticker().setText(resp_);
						}catch(Exception ex) {
							JOptionPane.showMessageDialog(null,"Error: " + ex.getMessage());
						}
					}
					
				}
				
			});
		}
		return _generar;
	}	
	
	public JButton getBorrar() {
		if (_borrar == null) {
			_borrar = new JButton("BORRAR");
			_borrar.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Only the result is cleared; the NOTA input keeps its text.
					getSticker().setText("");
				}
				
			});
			
		}	
		return _borrar;
	}
	
	public JTextField getSticker() {
		if (_sticker == null) {
			_sticker = new JTextField();
			// Not editable, so only GENERAR and BORRAR change its text.
			_sticker.setEditable(false);
		}
		return _sticker;
	}	
	
	public static void main(String[] args) {
		GenDigit gen_ = new GenDigit();
		gen_.setSize(300, 70);
		gen_.setTitle("Generador Digito Chequeo");
		gen_.setLocation(300, 300);
		gen_.setResizable(false);
		gen_.setVisible(true);
	}
}
