/*
 * Holds one private int per instance that each instance method flips with a fixed XOR mask, then
 * throws a wrapped exception, prints a clock message, returns a new Date or runs an empty loop.
 * The static print methods write one line and touch no state. No method takes input or calls
 * another member, and no result depends on the field. Any sequence of calls is therefore allowed,
 * and state after a sequence depends only on which masks were applied an odd number of times, not
 * on their order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * This state field belongs to each PaddingCode instance alone and is separate from the field of
 * the same name in the sibling classes. With masks from 6 to 97, a field starting at 0 stays
 * within 0 to 127.
 */
public class PaddingCode{private int state;
 void toggleAndFail1()
 {
 	// Flipping first means the change persists even though control always leaves by the exception
 	// below.
 	state=state^68;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		// Wraps the checked Exception so the method compiles without a throws clause. The original
		// is kept as the cause, so getCause().getMessage() returns "Failed".
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock1()
 {
 	// Mask 59 together with 68 from toggleAndFail1 fills all seven low bits: 68 ^ 59 = 127
 	// (1000100 ^ 0111011 = 1111111), whichever method runs first.
 	state=state^59;
	// Each comparison below reads the clock again, so the three branches are not tested against a
	// single reading.
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        // currentTimeMillis follows the wall clock, which can be set back, so this message can
        // actually print.
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 void toggleAndCheckClock2()
 {
 	// Mask 8 is a single bit (0001000), so it flips only bit 3: 0 becomes 8, 8 becomes 0, and 5
 	// becomes 13.
 	state=state^8;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 
 void toggleAndSpin2()
 {
 	// Ten empty iterations leave nothing behind, so only the XOR above has an effect.
 	state=state^17;
	for (int i=0; i<10; i++){
	}
	
 }
 
 
 /**
  * Static, so it has no instance and no state. args is ignored, so a null or empty array behaves
  * the same.
  */
 public static void printHello1(String args[])
 {
 	
	System.out.println("Hello");
 }

 void toggleAndFail2()
 {
 	// toggleAndCheckClock7 applies the same mask 82, so one call of each restores state, provided
 	// this call's exception is caught.
 	state=state^82;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock3()
 {
 	// toggleAndCheckClock6 uses mask 80 as well, so calling both returns state to its earlier
 	// value.
 	state=state^80;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 Date toggleAndGetDate1()
 {
 	state=state^69;
	// Builds a new Date from the current time on each call, so two calls in the same millisecond
	// return equal but distinct objects.
	return new Date();
 }
 
 public static void printHello2(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 public static void printHello3(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 void toggleAndFail3()
 {
 	state=state^91;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock4()
 {
 	state=state^85;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 void toggleAndFail4()
 {
 	state=state^46;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndFail5()
 {
 	state=state^86;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 public static void printHello4(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 
 
 void toggleAndCheckClock5()
 {
 	// Shares mask 30 with toggleAndSpin1, so the pair cancels: 0 ^ 30 = 30, then 30 ^ 30 = 0.
 	state=state^30;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 void toggleAndCheckClock11()
 {
 	state=state^97;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 void toggleAndCheckClock10()
 {
 	// 62 is 0111110, so this flips bits 1 through 5 and leaves bits 0 and 6 as they were.
 	state=state^62;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 
 void toggleAndFail9()
 {
 	state=state^14;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }

 void toggleAndSpin1()
 {
 	state=state^30;
	for (int i=0; i<10; i++){
	}
	
 }
 
 void toggleAndSpin3()
 {
 	state=state^52;
	for (int i=0; i<10; i++){
	}
	
 }
 
 void toggleAndCheckClock6()
 {
 	state=state^80;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 void toggleAndCheckClock7()
 {
 	state=state^82;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 void toggleAndFail6()
 {
 	state=state^70;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock9()
 {
 	state=state^66;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 void toggleAndCheckClock8()
 {
 	// Same mask 59 as toggleAndCheckClock1, so running both leaves state unchanged.
 	state=state^59;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 public static void printHello5(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 
 void toggleAndSpin4()
 {
 	state=state^74;
	// i is local and the body is empty, so repeated calls differ only in the XOR they apply.
	for (int i=0; i<10; i++){
	}
	
 }
 
 public static void printHello6(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 
 public static void printHello7(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 Date toggleAndGetDate2()
 {
 	state=state^63;
	return new Date();
 }
 
 void toggleAndSpin5()
 {
 	state=state^38;
	for (int i=0; i<10; i++){
	}
	
 }
 
 
 public static void printHello8(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 
 void toggleAndFail8()
 {
 	// Mask 11 is 0001011, so from 0 state becomes 11, and a second call of this method brings it
 	// back to 0.
 	state=state^11;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndFail7()
 {
 	state=state^78;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 
 void toggleAndSpin6()
 {
 	state=state^6;
	for (int i=0; i<10; i++){
	}
	
 }

 void toggleAndSpin7()
 {
 	state=state^89;
	for (int i=0; i<10; i++){
	}
	
 }
 
 void toggleAndCheckClock12()
 {
 	state=state^94;
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 
 
 void toggleAndFail10()
 {
 	state=state^31;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 
 void toggleAndSpin8()
 {
 	state=state^76;
	for (int i=0; i<10; i++){
	}
	
 }
 
 
}
