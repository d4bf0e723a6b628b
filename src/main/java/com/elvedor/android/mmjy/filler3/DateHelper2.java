/*
 * Groups package-private helpers that share one int field, checksum, which each helper changes by
 * XORing a fixed constant. After that step, a helper either returns a new Date for the current
 * time, prints a clock comparison, always throws a wrapped exception, or runs an empty ten-step
 * loop. The static sayHello methods print "Hello" and touch no state. The helpers do not call one
 * another, so no call order is needed, and repeating a helper reverses its effect on checksum.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DateHelper2 {
	/**
	 * Starts at 0 and changes only through XOR, so its value depends on the parity of calls to
	 * each helper, not on their order.
	 */
	private int checksum;
	/**
	 * The constant works out as 0x3a - 0x12 = 58 - 18 = 40.
	 */
	Date getDate1(){checksum ^= (0x3a - 0x12);return new Date();}
	Date getDate2(){checksum ^= 0x2a;return new Date();}
	public static void sayHello1(String[] s){    System.out.println( "Hello" );}
	Date getDate3(){checksum ^= (17 - 12);return new Date();}
	/**
	 * Takes t0 first; each following comparison reads the clock again, and which of the three
	 * lines prints depends on those readings.
	 */
	void checkClockDrift1(){checksum ^= 90;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	/**
	 * throwFailure1 cannot return normally: the checked Exception is caught right away and
	 * rethrown as an unchecked RuntimeException carrying it as the cause.
	 */
	void checkClockDrift2(){int temp = 0x41;checksum ^= temp;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}void throwFailure1(){checksum ^= 0x48;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void checkClockDrift3(){int temp = 19;checksum ^= temp;long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	Date getDate4(){checksum ^= 0x47;return new Date();}
	/**
	 * temp = 14 + 0xf = 14 + 15 = 29.
	 */
	Date getDate5(){int temp = 14 + 0xf;checksum ^= temp;return new Date();}void throwFailure2(){checksum ^= 11;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	Date getDate6(){int temp = 0x20 - 0x3;checksum ^= temp;return new Date();}
	/**
	 * throwFailure12 follows the same pattern with 0x60; the numbers in the names do not set any
	 * call order.
	 */
	public static void sayHello2(String[] s){    System.out.println( "Hello" );}void throwFailure12(){checksum ^= 0x60;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}void throwFailure3(){checksum ^= 78;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	public static void sayHello3(String[] s){    System.out.println( "Hello" );}
	Date getDate7(){checksum ^= (73 - 30);return new Date();}
	/**
	 * throwFailure4 applies 49 - 34 = 15 and throwFailure5 applies 72 - 40 = 32.
	 */
	public static void sayHello5(String[] s){    System.out.println( "Hello" );}void throwFailure4(){checksum ^= (49 - 34);try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}void throwFailure5(){checksum ^= (72 - 40);try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	Date getDate8(){int temp = 0x53;checksum ^= temp;return new Date();}
	public static void sayHello6(String[] s){    System.out.println( "Hello" );}void throwFailure6(){checksum ^= (0x5c - 6);try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}void throwFailure7(){checksum ^= 71;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	Date getDate9(){int temp = 0xf;checksum ^= temp;return new Date();}void throwFailure8(){int temp = 0x31 + 0x4;checksum ^= temp;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	/**
	 * In throwFailure9 the sum 0x4c + 0x7 = 76 + 7 = 83 is computed before the compound XOR is
	 * applied.
	 */
	void checkClockDrift4(){checksum ^= (22 - 13);long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}void throwFailure9(){checksum ^= 0x4c + 0x7;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	Date getDate10(){checksum ^= (91 - 31);return new Date();}
	void checkClockDrift5(){checksum ^= (0x38 - 0x2d);long t0 = System.currentTimeMillis();if (System.currentTimeMillis() < t0) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == t0) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
	/**
	 * 0x69 - 0x15 = 105 - 21 = 84, XORed in before the Date is built.
	 */
	Date getDate11(){checksum ^= 0x69 - 0x15;return new Date();}
	Date getDate12(){int temp = 0x5 + 0x22;checksum ^= temp;return new Date();}
	/**
	 * getDate13 XORs 1 + 0x1 = 2. spinWait1 XORs 0x32 and then runs an empty loop ten times with
	 * no other effect.
	 */
	public static void sayHello7(String[] s){    System.out.println( "Hello" );}Date getDate13(){int temp = 1 + 0x1;checksum ^= temp;return new Date();}void throwFailure10(){checksum ^= 0x49;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}void throwFailure11(){int temp = 0x33;checksum ^= temp;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}void spinWait1(){int temp = 0x32;checksum ^= temp;for (int i = 0; i < 10; i += 1) {}}
void spinWait2(){checksum ^= 0x53;for (int i = 0; i < 10; i += 1) {}}
void spinWait3(){checksum ^= (79 - 36);for (int i = 0; i < 10; i += 1) {}}
/**
 * Applies 26 - 21 = 5, the same constant as getDate3, so calling both cancels their change to
 * checksum.
 */
void spinWait4(){checksum ^= (26 - 21);for (int i = 0; i < 10; i += 1) {}}

}
