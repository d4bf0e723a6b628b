/*
 * Gathers the same kinds of helpers with no Android dependency. Each instance method XORs a fixed
 * constant into the private checksum and then compares clock readings, returns a new Date, throws
 * a wrapped exception or runs an empty loop. The methods share no state other than checksum, and
 * since XOR undoes itself, its value depends only on which methods ran an odd number of times. The
 * static sayHello methods read no state and only print.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimingProbe {
   /**
    * Starts at 0 per instance and is never reset; idleLoopStep and idleLoopPass both use 0x21, so
    * calling both returns it to its earlier value.
    */
   private int checksum;
    /**
     * The clock is read once into first and again for each comparison, so the equality test uses a
     * third reading; with first = 500, a second reading of 500 and a third of 501, the forward
     * message prints.
     */
    void checkTimeFlowAlt() {
	checksum ^= 0x53;
	long first = System.currentTimeMillis();
	if (System.currentTimeMillis() < first) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == first) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }
 /**
  * Each call returns a new Date holding the current time and flips checksum with 0x59, the same
  * constant as throwWrappedTwice.
  */
 Date currentDate() {
	checksum ^= 0x59;
	return new Date();
    }
 Date currentDateAlt() {
	checksum ^= 0xd;
	return new Date();
    }
 void checkTimeFlowAgain() {
	checksum ^= 0x5a;
	long first = System.currentTimeMillis();
	if (System.currentTimeMillis() < first) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == first) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }
 Date currentDateOnce() {
	checksum ^= 0x11;
	return new Date();
    }
 Date currentDateTwice() {
	checksum ^= 0x20;
	return new Date();
    }
 Date currentDateLater() {
	checksum ^= 0x10;
	return new Date();
    }
 /**
  * Always throws a RuntimeException wrapping an Exception with message "Failed"; the XOR runs
  * before the throw, so it stays applied even though the method never returns normally.
  */
 void throwWrapped() {
	checksum ^= 0x18;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 void throwWrappedAgain() {
	checksum ^= 0x4e;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 /**
  * Shares 0xe with throwWrappedStep; because both always throw, the first exception must be caught
  * before the second call can cancel the toggle.
  */
 void throwWrappedOnce() {
	checksum ^= 0xe;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 void throwWrappedTwice() {
	checksum ^= 0x59;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 /**
  * The args array is ignored, so passing null is fine; the method only prints Hello.
  */
 public static void sayHello(String[] args)        { System.out.println("Hello"); }
 Date currentDateEarlier() {
	checksum ^= 0x5b;
	return new Date();
    }
 public static void sayHelloAgain(String[] args)        { System.out.println("Hello"); }
 public static void sayHelloOnce(String[] args)        { System.out.println("Hello"); }
 public static void sayHelloTwice(String[] args)        { System.out.println("Hello"); }
 void checkTimeFlowOnce() {
	checksum ^= 0x54;
	long first = System.currentTimeMillis();
	if (System.currentTimeMillis() < first) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == first) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }
 void throwWrappedLater() {
	checksum ^= 0x14;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 void throwWrappedEarlier() {
	checksum ^= 0x61;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 public static void sayHelloLoud(String[] args)        { System.out.println("Hello"); }
 void throwWrappedStep() {
	checksum ^= 0xe;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 public static void sayHelloQuiet(String[] args)        { System.out.println("Hello"); }
 void throwWrappedLoop() {
	checksum ^= 0x2a;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 /**
  * Shares 0x51 with checkTimeFlowEarlier, so running both leaves checksum unchanged whichever
  * branch each one prints.
  */
 void checkTimeFlowTwice() {
	checksum ^= 0x51;
	long first = System.currentTimeMillis();
	if (System.currentTimeMillis() < first) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == first) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }
 Date currentDateStep() {
	checksum ^= 0x54;
	return new Date();
    }
 void checkTimeFlowLater() {
	checksum ^= 0x27;
	long first = System.currentTimeMillis();
	if (System.currentTimeMillis() < first) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == first) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }
 void throwWrappedPass() {
	checksum ^= 0x53;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 /**
  * Like the other currentDate methods, it differs only in the constant 0x2e applied before
  * building the Date.
  */
 Date currentDateLoop() {
	checksum ^= 0x2e;
	return new Date();
    }
 void checkTimeFlowEarlier() {
	checksum ^= 0x51;
	long first = System.currentTimeMillis();
	if (System.currentTimeMillis() < first) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == first) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
    }
 void throwWrappedRepeat() {
	checksum ^= 0x57;
	try {
	    throw new Exception("Failed");
	} catch (Exception ex) {
	    throw new RuntimeException(ex);
	}
    }
 /**
  * The loop body is the empty statement, so i counts from 0 to 9 and checksum gets flipped with
  * 0x23.
  */
 void idleLoop() {
	checksum ^= 0x23;
	for (int i = 0; i < 10; i++);
    }
 void idleLoopAgain() {
	checksum ^= 0x26;
	for (int i = 0; i < 10; i++);
    }
 void idleLoopOnce() {
	checksum ^= 0x64;
	for (int i = 0; i < 10; i++);
    }
 void idleLoopTwice() {
	checksum ^= 0x55;
	for (int i = 0; i < 10; i++);
    }
 void idleLoopLater() {
	checksum ^= 0x18;
	for (int i = 0; i < 10; i++);
    }
 void idleLoopEarlier() {
	checksum ^= 0x41;
	for (int i = 0; i < 10; i++);
    }
 void idleLoopStep() {
	checksum ^= 0x21;
	for (int i = 0; i < 10; i++);
    }
 void idleLoopLoop() {
	checksum ^= 0x56;
	for (int i = 0; i < 10; i++);
    }
 /**
  * Cancels idleLoopStep, because both apply 0x21.
  */
 void idleLoopPass() {
	checksum ^= 0x21;
	for (int i = 0; i < 10; i++);
    }
 /**
  * Its constant 0xf flips only the low four bits of checksum.
  */
 void idleLoopRepeat() {
	checksum ^= 0xf;
	for (int i = 0; i < 10; i++);
    }
 }
