/*
 * Each instance method here flips bits of the private state field with its own fixed XOR mask and
 * then does one small task. The tasks are: build a Date for the current moment, compare successive
 * System.currentTimeMillis readings and print which way the clock seemed to move, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static methods
 * print a fixed greeting and never touch state. No method calls another, so they may run in any
 * order; only the final value of state records which ones ran, and a mask applied an even number
 * of times cancels itself out.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingProbeA {

    /**
     * An int field starts at 0 and is changed only by XOR with small per-method masks, so every
     * update can be undone. From 0, one call to currentDate2 gives 0x4f, and a second call brings
     * it back to 0.
     */
    private int state;

    /**
     * Returns a new Date holding the moment of the call to the millisecond. Every call allocates a
     * fresh object, so a caller that mutates the result does not affect later results.
     */
    Date currentDate2() {
        state ^= 0x4f;
        
        return new Date();
    }

    /**
     * Takes one clock reading, then compares fresh readings against it. The else-if branch makes a
     * third call, so the two tests see two separate later readings. For example, readings of 1000,
     * 1000 and 1001 fail the less-than test, fail the equality test and print that time is moving
     * forward.
     */
    void checkTimeDirection3() {
        state ^= 0x1f;
        
        long currentTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a system clock adjustment between the two
        // readings is what can make this branch true.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so the method needs no throws clause, and a caller's getCause()
     * returns the Exception with message "Failed".
     */
    void throwFailure4() {
        // The XOR runs before the throw, so state stays changed even though the method ends with
        // an exception.
        state ^= 0x62;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x60;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection6() {
        state ^= 0x2;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        state ^= 0x16;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        state ^= 0x4c;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it cannot reach state. The args array is not read, so null or empty input
     * prints the same single line.
     */
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection13() {
        state ^= 0x40;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure14() {
        state ^= 0x57;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure15() {
        state ^= 0x38;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection16() {
        state ^= 0x34;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection18() {
        // Uses the same 0x40 mask as checkTimeDirection13, so one call of each leaves state as it
        // was: 0x40 ^ 0x40 = 0.
        state ^= 0x40;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure20() {
        state ^= 0x33;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate21() {
        state ^= 0x20;
        
        return new Date();
    }

    void checkTimeDirection22() {
        // Shares mask 0x4f with currentDate2, so a call to each cancels out even though one prints
        // and the other returns a Date.
        state ^= 0x4f;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection25() {
        state ^= 0xd;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate26() {
        state ^= 0xb;
        
        return new Date();
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure28() {
        state ^= 0x4b;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate29() {
        state ^= 0x3d;
        
        return new Date();
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection35() {
        state ^= 0x3f;
        
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure37() {
        state ^= 0x3d;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations. The counter and body have no effect outside the method, so the
     * only lasting change is the XOR on state.
     */
    void spinLoop1() {
        state ^= 0x32;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop38() {
        state ^= 0x20;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop34() {
        state ^= 0x28;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop32() {
        state ^= 0xd;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop17() {
        state ^= 0x36;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop36() {
        state ^= 0x4e;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop33() {
        state ^= 0x1a;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop10() {
        state ^= 0x16;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop0() {
        state ^= 0x2a;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop7() {
        state ^= 0x34;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop39() {
        state ^= 0x25;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop11() {
        state ^= 0x49;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop19() {
        state ^= 0x41;
        
        for (int i=0; i<10; i++) {}
    }

    void spinLoop30() {
        // Same 0x32 mask as spinLoop1, so calling both once restores state.
        state ^= 0x32;
        
        for (int i=0; i<10; i++) {}
    }

    /**
     * Because XOR is commutative and associative, the final state depends only on how many times
     * each method ran, not on the order in which the methods ran.
     */
    void spinLoop23() {
        state ^= 0x27;
        
        for (int i=0; i<10; i++) {}
    }
}
