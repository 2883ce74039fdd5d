package com.obmetro.sap.stickers;

public class Calculo {
	
	private static String[] codigo = new String[12];
	private static String[] multiplicador = new String[12];
	private static int[] resultado = new int[12];
	private static String[] ean = new String[13];

	static {
		// Weights alternate 1 and 3 from the first digit, matching the EAN-13 checksum over the
		// first 12 digits.
		String [] mul = {"1","3","1","3","1","3","1","3","1","3","1","3"};
		setMultiplicador(mul);	
	}
	public static void main(String[] args) {
		String val = null;
		int qty_ = 1; 
		if (args != null && args.length > 0) {
			val = args[0];
			if (args.length > 1) qty_ = Integer.parseInt(args[1]);
		}else {
			val="268000036774";
			qty_=1;
		}
		if (qty_ > 1) {
			String [] resArray_ = calcular(val, qty_);
			for (int i = 0; i < resArray_.length; i++) {
				System.out.println("resp " + resArray_[i]);
			}
		}else {
			String res_ = calcular(val);
			System.out.println("resp " + res_);
		}
	}

	/**
	 * Returns pQty codes for consecutive numbers starting at pCodigo, each with its check digit and
	 * the width of pCodigo, leading zeros kept.
	 */
	public static String[] calcular(String pCodigo, int pQty) {
		String[] answer_ = new String[pQty];
		long longCodigo_ = Long.parseLong(pCodigo);
		for (int i = 0; i < answer_.length; i++) {
			answer_[i] = calcular(String.format("%0" + pCodigo.length() + "d", longCodigo_));
			longCodigo_++;
		}
		return answer_;
	}	

	// Appends the EAN-13 check digit to a 12-digit code.
	public static String calcular(String pCodigo) {
		System.out.println("viene " + pCodigo + " lg " + pCodigo.length());
		// Each call starts from an empty codigo, so fewer than 12 digits leave a null that makes
		// parseInt throw, as a non-digit does. More than 12 characters overflows codigo.
		codigo = new String[12];
		for (int i = 0; i < pCodigo.length(); i++) {
			codigo[i] = "" + pCodigo.charAt(i);
		}
		float suma = 0;

		for (int i = 0; i < codigo.length; i++) {
			resultado[i] = Integer.parseInt(codigo[i])
					* Integer.parseInt(multiplicador[i]);
			suma += resultado[i];
		}
		float d_ = suma / 10;
		float digito = 0;
		// A sum that is a multiple of ten gives 0. Otherwise the digit is the gap to the next
		// multiple: the default 268000036774 sums to 83, so the digit is 90 - 83 = 7.
		if (d_ == (int) (suma / 10)) {
			digito = 0;
		} else {
			digito = (((int) (suma / 10)) * 10) + 10 - suma;
		}

		for (int i = 0; i < codigo.length; i++) {
			ean[i] = codigo[i];
		}
		ean[12] = (int) digito + "";
		String res_ = "";
		for (int i = 0; i < ean.length; i++) {
			res_ += ean[i];
		}

		return res_;

	}

	public static void setMultiplicador(String[] pMultiplicador) {
		multiplicador = pMultiplicador;
	}

}
