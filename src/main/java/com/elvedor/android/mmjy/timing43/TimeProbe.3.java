/*
 * Keeps one int field, state, which every instance method changes with a fixed XOR mask before
 * doing its own work. Because of that, the field's value depends only on which methods ran and how
 * many times each, not on their order. The methods come in four shapes: some always throw a
 * RuntimeException wrapping a checked Exception, some return a new Date, some sample the wall
 * clock and print how it moved, and some run an empty ten-step loop. The static printHello methods
 * print a fixed line and touch no instance state. No method requires another to have been called
 * first.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbe {
/**
 * Starts at 0 by Java default. XOR undoes itself, so applying the same mask twice restores the
 * prior value: 0 ^ 6 = 6, then 6 ^ 6 = 0. Masks from different methods combine, so 6 ^ 63 = 57.
 */
private int state;

	
    void throwFailure0() {
// The toggle runs before the throw, so the state change stays even though every call of this
// method ends in an exception.
state ^= 6;
        // The checked Exception is caught at once and rethrown inside an unchecked
        // RuntimeException, so callers need no throws clause; the "Failed" message stays reachable
        // through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

		 void throwFailure1() {
state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

			    /**
			     * Returns a Date set to the moment of the call. Each call makes a new object, so
			     * two results can be compared or changed independently.
			     */
			    Date currentDate2() {
state ^= 22;
        return new Date();
    }

	 void throwFailure3() {
state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	 void throwFailure4() {
state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

			    Date currentDate7() {
state ^= 67;
        return new Date();
    }

	  void checkClockDirection8() {
state ^= 48;
        // The baseline is read once. Each condition below calls currentTimeMillis() again, so the
        // branch taken depends on two separate later readings, not one.
        long time = System.currentTimeMillis();
        // currentTimeMillis() is wall-clock time, so this branch can be taken only if the system
        // clock is set backwards between reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

            void checkClockDirection9() {
state ^= 25;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

            void checkClockDirection10() {
state ^= 53;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 

        /**
         * Static and independent of any instance; args is never read, and only the fixed line goes
         * to standard output.
         */
        public static void printHello11(String[] args){

System.out.println("Hello");
}


                void checkClockDirection12() {
state ^= 90;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	 void checkClockDirection14() {
// Uses the same mask 6 as throwFailure0, so one call of each leaves state unchanged.
state ^= 6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	  void checkClockDirection16() {
state ^= 46;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 

        public static void printHello17(String[] args){

System.out.println("Hello");
}


                Date currentDate18() {
state ^= 37;
        return new Date();
    }

	  void checkClockDirection20() {
state ^= 73;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	  /**
	   * Mask 35 is applied before the exception leaves the method, just as in the other throwing
	   * methods.
	   */
	  void throwFailure22() {
state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

		  void throwFailure23() {
state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

			    void checkClockDirection25() {
state ^= 94;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

				 void checkClockDirection26() {
state ^= 94;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

			    void checkClockDirection29() {
// Mask 1 flips only the lowest bit, and loopTen27 uses the same mask, so either call undoes the
// other: 6 becomes 7 and then 6 again.
state ^= 1;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

			    void checkClockDirection31() {
state ^= 12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

			    void checkClockDirection32() {
state ^= 70;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 

        public static void printHello33(String[] args){

System.out.println("Hello");
}


                Date currentDate34() {
state ^= 58;
        return new Date();
    }

	  /**
	   * The loop body is empty and i is local, so the only lasting effect of a call is the XOR on
	   * state.
	   */
	  void loopTen35() {
state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

 

        public static void printHello37(String[] args){

System.out.println("Hello");
}


                void throwFailure38() {
state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	  void loopTen39() {
// Mask 37 is also used by currentDate18, so a call of each cancels out.
state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

			  void loopTen5() {
state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

				void loopTen27() {
state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

			      void loopTen15() {
state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

			      void loopTen13() {
// loopTen13 and loopTen6 both use mask 73, as does checkClockDirection20, so any two of these
// three calls restore state.
state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

			      void loopTen6() {
state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

			      void loopTen24() {
state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

			      void loopTen36() {
// Shares mask 48 with checkClockDirection8.
state ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

			      void loopTen21() {
state ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

			      void loopTen28() {
state ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

			      void loopTen19() {
state ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

			      void loopTen30() {
// Mask 64 flips only bit 6, so state 5 becomes 69 and then 5 again.
state ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

}
