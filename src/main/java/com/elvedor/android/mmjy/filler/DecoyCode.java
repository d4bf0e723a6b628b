/*
 * Keeps one private int per instance that every instance method flips with a fixed XOR mask before
 * a small fixed action. That action is a thrown RuntimeException, one of three console messages
 * from comparing clock readings, a fresh Date, or an empty ten-step loop. The static print methods
 * just print "Hello". Nothing reads back a result that depends on the field, and no method calls
 * another, so calls can come in any order. The field only records which masks have been applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * With masks from 3 to 93 and a start value of 0, state always stays within 0 to 127.
 */
public class DecoyCode{private int state;
 Date toggleAndGetDate1()
 {
 	// Returns a new Date with the current time at millisecond precision, so every caller gets its
 	// own object.
 	state=state^86;
	return new Date();
 }
 
 
 /**
  * Static methods like this one have no instance, so they never change state, and args is not
  * read.
  */
 public static void printHello1(String args[])
 {
 	
	System.out.println("Hello");
 }

 void toggleAndCheckClock1()
 {
 	state=state^60;
	// Only this first reading is stored. Each condition below calls the clock again, so the branch
	// chosen depends on two separate readings.
	long beginTime = System.currentTimeMillis();
    // compare fresh clock readings against the one just taken
    if (System.currentTimeMillis() < beginTime) {
        // Reachable when the wall clock is set back between the reads, since currentTimeMillis
        // follows system time.
        System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == beginTime) {
        System.out.println("Time stood still!");
    }
    else {
        System.out.println("Ok, time still moving forward");
    }
 }
 

 void toggleAndFail1()
 {
 	// The toggle happens before the throw, so a caller that catches the exception still sees the
 	// changed state.
 	state=state^93;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		// Always reached. The checked Exception becomes the cause of an unchecked
		// RuntimeException, so the method needs no throws clause.
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock2()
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
 
 void toggleAndCheckClock3()
 {
 	state=state^42;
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
 
 public static void printHello2(String args[])
 {
 	
	System.out.println("Hello");
 }

 void toggleAndCheckClock4()
 {
 	state=state^23;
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
 
 void toggleAndSpin4()
 {
 	state=state^87;
	for (int i=0; i<10; i++){
	}
	
 }

 void toggleAndSpin2()
 {
 	state=state^38;
	for (int i=0; i<10; i++){
	}
	
 }
 
 void toggleAndFail2()
 {
 	state=state^35;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 public static void printHello3(String args[])
 {
 	
	System.out.println("Hello");
 }

 
 void toggleAndFail3()
 {
 	// Mask 3 flips only the two lowest bits: 0 becomes 3, 3 becomes 0, and 5 becomes 6.
 	state=state^3;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 Date toggleAndGetDate2()
 {
 	state=state^20;
	return new Date();
 }
 
 
 void toggleAndSpin3()
 {
 	// Mask 21 is also used by toggleAndFail4 and toggleAndCheckClock5. Any two of the three
 	// cancel, while all three together leave 21 flipped.
 	state=state^21;
	for (int i=0; i<10; i++){
	}
	
 }
 
 
 void toggleAndFail4()
 {
 	state=state^21;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock5()
 {
 	state=state^21;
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
 
 
 Date toggleAndGetDate3()
 {
 	state=state^14;
	return new Date();
 }
 
 Date toggleAndGetDate4()
 {
 	state=state^73;
	// toggleAndCheckClock6 applies the same 73, so calling both restores the earlier state.
	return new Date();
 }
 
 Date toggleAndGetDate5()
 {
 	state=state^83;
	return new Date();
 }
 
 void toggleAndCheckClock6()
 {
 	state=state^73;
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
 
 void toggleAndFail5()
 {
 	state=state^27;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndFail6()
 {
 	state=state^4;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock7()
 {
 	state=state^60;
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
 
 public static void printHello4(String args[])
 {
 	
	System.out.println("Hello");
 }

 
 
 

 void toggleAndSpin1()
 {
 	state=state^6;
	// The loop has no body and keeps no result, so the XOR is this method's only effect.
	for (int i=0; i<10; i++){
	}
	
 }
 
 public static void printHello5(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 public static void printHello6(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 void toggleAndFail7()
 {
 	state=state^20;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 
 public static void printHello7(String args[])
 {
 	
	System.out.println("Hello");
 }
 

 
 void toggleAndFail8()
 {
 	state=state^61;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 public static void printHello8(String args[])
 {
 	
	System.out.println("Hello");
 }

 public static void printHello9(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 Date toggleAndGetDate6()
 {
 	state=state^48;
	return new Date();
 }
 
 void toggleAndCheckClock8()
 {
 	state=state^61;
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
 	state=state^34;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndFail10()
 {
 	state=state^58;
	// toggleAndFail11 uses the same mask 58. If the caller catches both exceptions, state ends
	// where it started.
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 Date toggleAndGetDate7()
 {
 	state=state^81;
	return new Date();
 }
 
 Date toggleAndGetDate8()
 {
 	state=state^66;
	// Mask 66 matches toggleAndCheckClock2, so the pair cancels whichever runs first.
	return new Date();
 }
 
 void toggleAndFail11()
 {
 	state=state^58;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 
}
