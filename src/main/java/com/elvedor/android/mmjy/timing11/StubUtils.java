/*
 * Uses the same helper pattern with its own instance state: nine getDate methods each return a
 * fresh Date, eight throwWrapped methods always throw, five checkClockSkew methods print one of
 * three clock messages, and ten spinLoop methods count to ten; each XORs a constant into state
 * first. Eight static printGreeting methods print Hello and never touch state. Since XOR commutes,
 * state always equals the XOR of the constants of the helpers run an odd number of times:
 * spinLoop1 (0x21) then spinLoop2 (0x19) gives 0x38 in either order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

/**
 * state belongs to each StubUtils object and starts at 0. Some constants repeat across helpers, so
 * getDate1 and throwWrapped6 (both 0x49) undo each other, as do getDate3 and checkClockSkew2 (both
 * 0x4c).
 */
public class StubUtils {
	/* Toggled by the helpers below; never read. */
	private int state; Date getDate1() {state ^= 0x49; return new Date();
}; Date getDate2() {state ^= 0x7; return new Date();
}; Date getDate3() {state ^= 0x4c; return new Date();
}; Date getDate4() {state ^= 0x5a; return new Date();
}; Date getDate5() {state ^= 0x1; return new Date();
}; Date getDate6() {state ^= 0x2c; return new Date();
}; Date getDate7() {state ^= 0x55; return new Date();
}; Date getDate8() {state ^= 0x5d; return new Date();
}; Date getDate9() {state ^= 0x52; return new Date();
}; 
/**
 * Static and ignores args, so any array or null gives the same single Hello line on standard
 * output.
 */
public static void printGreeting1(String[] args) {System.out.println("Hello");}; 
public static void printGreeting2(String[] args) {System.out.println("Hello");}; 
public static void printGreeting3(String[] args) {System.out.println("Hello");}; 
public static void printGreeting4(String[] args) {System.out.println("Hello");}; 
/**
 * Like the other seven, this body has no branches or state, so calling it any number of times
 * prints exactly that many Hello lines.
 */
public static void printGreeting5(String[] args) {System.out.println("Hello");}; 
public static void printGreeting6(String[] args) {System.out.println("Hello");}; 
public static void printGreeting7(String[] args) {System.out.println("Hello");}; 
/**
 * throwWrapped1 begins on this line. Like all eight, it never returns normally, so a caller that
 * wants to go on must catch RuntimeException, and its getCause() yields the Exception with message
 * Failed; state has already been XORed when the exception leaves the method.
 */
public static void printGreeting8(String[] args) {System.out.println("Hello");}; void throwWrapped1() {state ^= 0x5a; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped2() {state ^= 0x46; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped3() {state ^= 0x40; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped4() {state ^= 0x8; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped5() {state ^= 0x35; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped6() {state ^= 0x49; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped7() {state ^= 0x36; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped8() {state ^= 0x1a; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void checkClockSkew1() {state ^= 0x5e; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew2() {state ^= 0x4c; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew3() {state ^= 0x27; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew4() {state ^= 0x2a; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew5() {state ^= 0x14; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void spinLoop1() {state ^= 0x21; for (int i=0; i<10; i++) { }}; void spinLoop2() {state ^= 0x19; for (int i=0; i<10; i++) { }}; void spinLoop3() {state ^= 0x8; for (int i=0; i<10; i++) { }}; void spinLoop4() {state ^= 0x5d; for (int i=0; i<10; i++) { }}; void spinLoop5() {state ^= 0x3a; for (int i=0; i<10; i++) { }}; void spinLoop6() {state ^= 0x1b; for (int i=0; i<10; i++) { }}; void spinLoop7() {state ^= 0x45; for (int i=0; i<10; i++) { }}; void spinLoop8() {state ^= 0x1d; for (int i=0; i<10; i++) { }}; void spinLoop9() {state ^= 0x2e; for (int i=0; i<10; i++) { }}; void spinLoop10() {state ^= 0x26; for (int i=0; i<10; i++) { }}; 

}
