/*
 * Drives the sticker window through its component accessors, clicking buttons and checking what
 * the sticker shows.
 */
package com.obmetro.sap.stickers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GenDigitTest {

	@Test
	public void generarShowsStickerAndBorrarClearsIt() {
		GenDigit gen_ = new GenDigit();
		try {
			// Surrounding spaces are expected to be trimmed before calculating.
			gen_.getCodigoNota().setText(" 268000036774 ");
			gen_.getGenerar().doClick();
			assertEquals("2680000367747", gen_.getSticker().getText());
			// Blank input should leave the previous sticker in place.
			gen_.getCodigoNota().setText("  ");
			gen_.getGenerar().doClick();
			assertEquals("2680000367747", gen_.getSticker().getText());
			gen_.getBorrar().doClick();
			assertEquals("", gen_.getSticker().getText());
			// Borrar clears only the sticker, not the typed input.
			assertEquals("  ", gen_.getCodigoNota().getText());
		} finally {
			gen_.dispose();
		}
	}
}
