/*
 * Unit tests pin the check-digit calculator: single codes, runs of consecutive codes, the lines
 * main prints, and the exceptions raised on malformed input.
 */
package com.obmetro.sap.stickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

public class CalculoTest {

	@Test
	public void calcularAppendsCheckDigit() {
		// The expected digits fit alternating weights 1 and 3: 2+18+8+9+6+21+7+12 = 83, and 10 - 3
		// gives 7.
		assertEquals("2680000367747", Calculo.calcular("268000036774"));
		// A sum that is a multiple of ten gives 0.
		assertEquals("2680000367860", Calculo.calcular("268000036786"));
	}

	@Test
	public void calcularQtyGivesConsecutiveCodesKeepingLeadingZeros() {
		// Codes 012345678901 and 012345678902 get digits 2 and 9, and the leading zero survives.
		assertArrayEquals(new String[] {"0123456789012", "0123456789029"}, Calculo.calcular("012345678901", 2));
	}

	@Test
	public void mainPrintsOneRespLinePerCode() {
		// With no arguments main is expected to print the code for 268000036774; a second argument
		// sets how many consecutive codes follow.
		assertEquals("resp 2680000367747", respLines());
		assertEquals("resp 2680000367860", respLines("268000036786"));
		assertEquals("resp 2680000367747\nresp 2680000367754\nresp 2680000367761", respLines("268000036774", "3"));
	}

	@Test
	public void calcularRejectsBadCodes() {
		assertThrows(NumberFormatException.class, () -> Calculo.calcular("26800003677A"));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> Calculo.calcular("2680000367741"));
		// A short code must not reuse the digits of an earlier call.
		Calculo.calcular("268000036774");
		assertThrows(NumberFormatException.class, () -> Calculo.calcular("12345"));
	}

	/**
	 * Restores System.out in finally even if main throws, and keeps only lines starting with resp,
	 * split on any line break, so other output and platform line endings don't matter.
	 */
	private static String respLines(String... args_) {
		PrintStream out_ = System.out;
		ByteArrayOutputStream buffer_ = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer_, true));
		try {
			Calculo.main(args_);
		} finally {
			System.setOut(out_);
		}
		return Arrays.stream(buffer_.toString().split("\\R")).filter(l -> l.startsWith("resp "))
				.collect(Collectors.joining("\n"));
	}
}
