/*
 * Holds a per-instance int state and instance helpers that each XOR a fixed constant into it
 * before one small fixed action: returning a new Date for the current time, comparing
 * System.currentTimeMillis readings and printing one of three messages, throwing a wrapped
 * exception, or counting to ten in an empty loop. The static printGreeting methods stand apart and
 * print Hello without touching state. Each object has its own state, and XOR is self-inverse, so
 * only the helpers run an odd number of times on that object count: getDate1 (0x60) then getDate2
 * (0x1f) leaves 0x7f, and getDate1 again leaves 0x1f.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

/**
 * No constructor is declared, so the default one leaves state at 0. Each checkClockSkew method
 * stores one reading in millis and takes a fresh reading in each comparison, so the equal branch
 * compares a third reading with the first, and the first message prints only if the wall clock is
 * set back between readings.
 */
public class UtilityHelper {
	/* Toggled by the helpers below; never read. */
	private int state; Date getDate1() {state ^= 0x60; return new Date();
}; Date getDate2() {state ^= 0x1f; return new Date();
}; Date getDate3() {state ^= 0x1d; return new Date();
}; Date getDate4() {state ^= 0x14; return new Date();
}; Date getDate5() {state ^= 0x41; return new Date();
}; void checkClockSkew1() {state ^= 0x4a; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew2() {state ^= 0xd; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew3() {state ^= 0x1c; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew4() {state ^= 0x4f; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew5() {state ^= 0x6; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; void checkClockSkew6() {state ^= 0x39; long millis = System.currentTimeMillis();if (System.currentTimeMillis() < millis) { System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == millis) { System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}
}; 
/**
 * Static, and args is never read, so null is accepted; the output is always the single line Hello,
 * whatever the input.
 */
public static void printGreeting1(String[] args) {System.out.println("Hello");}; 
public static void printGreeting2(String[] args) {System.out.println("Hello");}; 
public static void printGreeting3(String[] args) {System.out.println("Hello");}; 
public static void printGreeting4(String[] args) {System.out.println("Hello");}; 
/**
 * All nine printGreeting bodies are the same, so one can replace another without changing the
 * output.
 */
public static void printGreeting5(String[] args) {System.out.println("Hello");}; 
public static void printGreeting6(String[] args) {System.out.println("Hello");}; 
public static void printGreeting7(String[] args) {System.out.println("Hello");}; 
public static void printGreeting8(String[] args) {System.out.println("Hello");}; 
/**
 * printGreeting9 ends the static run. The throwWrapped methods that begin on this line differ only
 * in their XOR constant and apply it before throwing, so the change to state stays even though
 * every call ends in RuntimeException; pairs with equal constants cancel, e.g. throwWrapped5 and
 * spinLoop9 (both 0x24) together leave state as it was.
 */
public static void printGreeting9(String[] args) {System.out.println("Hello");}; void throwWrapped1() {state ^= 0x51; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped2() {state ^= 0x2c; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped3() {state ^= 0x3d; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped4() {state ^= 0x48; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped5() {state ^= 0x24; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped6() {state ^= 0x1d; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped7() {state ^= 0x5b; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped8() {state ^= 0x49; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void throwWrapped9() {state ^= 0x52; try { throw new Exception("Failed");} catch (Exception e) { throw new RuntimeException(e);}
}; void spinLoop1() {state ^= 0x21; for (int i=0; i<10; i++) { }}; void spinLoop2() {state ^= 0x4; for (int i=0; i<10; i++) { }}; void spinLoop3() {state ^= 0x8; for (int i=0; i<10; i++) { }}; void spinLoop4() {state ^= 0x43; for (int i=0; i<10; i++) { }}; void spinLoop5() {state ^= 0x58; for (int i=0; i<10; i++) { }}; void spinLoop6() {state ^= 0x12; for (int i=0; i<10; i++) { }}; void spinLoop7() {state ^= 0x54; for (int i=0; i<10; i++) { }}; void spinLoop8() {state ^= 0x5b; for (int i=0; i<10; i++) { }}; void spinLoop9() {state ^= 0x24; for (int i=0; i<10; i++) { }}; void spinLoop10() {state ^= 0x5f; for (int i=0; i<10; i++) { }}; void spinLoop11() {state ^= 0x38; for (int i=0; i<10; i++) { }}; 

}
