/*
 * Gives each instance one private int that every instance method flips with its own fixed XOR mask
 * before one small fixed action. The action is one of four: throw a wrapped exception, print one
 * of three clock messages, return the current Date, or run an empty ten-step loop. The static
 * print methods leave the field alone. No result depends on the field or on earlier calls, so the
 * methods can be called in any order. The only effect they share is the running XOR of every mask
 * applied so far on that instance.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * state starts at 0 and changes only by XOR with masks from 7 to 100, all below 128, so it always
 * stays within 0 to 127. XOR undoes itself, so the same mask applied twice restores the old value,
 * for example 0 ^ 79 = 79 and 79 ^ 79 = 0.
 */
public class FillerCode{private int state;
 void toggleAndFail1()
 {
 	// The toggle runs before the throw, so it takes effect even though this method never returns
 	// normally.
 	state=state^79;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		// Every call ends here. Wrapping the checked Exception means no throws clause is needed,
		// and callers get a RuntimeException whose cause carries the message "Failed".
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock1()
 {
 	state=state^79;
	// currentTimeMillis reads wall-clock time, which the system may set backwards, so the first
	// branch can really be reached.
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
 
 /**
  * Each call returns a new Date holding the current time to the millisecond, so changing it does
  * not affect any later result.
  */
 Date toggleAndGetDate1()
 {
 	state=state^28;
	return new Date();
 }
 
 void toggleAndFail2()
 {
 	state=state^20;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 void toggleAndSpin8()
 {
 	state=state^61;
	// The loop body is empty and i is gone after the loop, so the XOR above is the method's only
	// lasting effect.
	for (int i=0; i<10; i++){
	}
	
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

 void toggleAndCheckClock2()
 {
 	state=state^43;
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
 
 /**
  * Being static, it cannot reach state. The args array is never read, so any array, or null, gives
  * the same single "Hello" line.
  */
 public static void printHello1(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 void toggleAndCheckClock3()
 {
 	state=state^53;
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
 
 Date toggleAndGetDate2()
 {
 	state=state^92;
	return new Date();
 }
 
 void toggleAndFail4()
 {
 	state=state^70;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndFail5()
 {
 	state=state^7;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock4()
 {
 	state=state^58;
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
 	state=state^17;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndFail7()
 {
 	// Mask 32 is the same one toggleAndFail9 applies, so calling both leaves state as it was,
 	// provided each RuntimeException is caught.
 	state=state^32;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 Date toggleAndGetDate3()
 {
 	state=state^46;
	return new Date();
 }
 
 void toggleAndCheckClock5()
 {
 	state=state^24;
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
 
 void toggleAndSpin1()
 {
 	state=state^67;
	for (int i=0; i<10; i++){
	}
	
 }
 
 Date toggleAndGetDate4()
 {
 	state=state^93;
	return new Date();
 }
 
 Date toggleAndGetDate5()
 {
 	state=state^16;
	return new Date();
 }
 
 public static void printHello2(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 void toggleAndFail9()
 {
 	state=state^32;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndFail10()
 {
 	state=state^100;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndSpin7()
 {
 	state=state^41;
	for (int i=0; i<10; i++){
	}
	
 }
 
 void toggleAndSpin3()
 {
 	state=state^55;
	for (int i=0; i<10; i++){
	}
	
 }
 
 void toggleAndSpin5()
 {
 	// Mask 58 matches toggleAndCheckClock4, so running both methods cancels their changes to
 	// state.
 	state=state^58;
	for (int i=0; i<10; i++){
	}
	
 }
 
 Date toggleAndGetDate6()
 {
 	state=state^8;
	return new Date();
 }
 
 void toggleAndSpin6()
 {
 	state=state^57;
	for (int i=0; i<10; i++){
	}
	
 }
 
 void toggleAndSpin4()
 {
 	state=state^62;
	for (int i=0; i<10; i++){
	}
	
 }
 
 Date toggleAndGetDate7()
 {
 	state=state^37;
	return new Date();
 }
 
 void toggleAndSpin2()
 {
 	// This uses the same mask 61 as toggleAndSpin8, so the two cancel: from 0, 0 ^ 61 = 61, then
 	// 61 ^ 61 = 0.
 	state=state^61;
	for (int i=0; i<10; i++){
	}
	
 }
 
 public static void printHello3(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 Date toggleAndGetDate8()
 {
 	state=state^62;
	return new Date();
 }
 
 void toggleAndFail8()
 {
 	state=state^25;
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
 
 void toggleAndFail11()
 {
 	state=state^36;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }

 
 
 public static void printHello5(String args[])
 {
 	
	System.out.println("Hello");
 }
 
 void toggleAndFail12()
 {
 	state=state^75;
	try {
		throw new Exception("Failed");
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
	
 }
 
 void toggleAndCheckClock6()
 {
 	state=state^44;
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
 	// Starting from 0, this mask after toggleAndCheckClock6's 44 gives 44 ^ 76 = 96 (0101100 ^
 	// 1001100 = 1100000). Because XOR is commutative, calling them in the other order also gives
 	// 96.
 	state=state^76;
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
 
 
}
