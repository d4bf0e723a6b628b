/*
 * Instances carry one private int mask that each instance method toggles with its own exclusive-or
 * constant before doing a fixed, input-free action. The action is a clock-ordering check that
 * prints a message, a fresh Date, a RuntimeException wrapping a checked one, or an empty counted
 * loop. The static greeting methods stand apart from the mask and from each other. No method takes
 * input or depends on prior calls, so they may be invoked in any order; only the parity of calls
 * per constant decides the mask.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeFiller {
    /**
     * Zero after construction. Constants shared by several methods cancel in pairs: throwWrappedA
     * and loopSix both use 0x2c, throwWrappedB and currentDateC both use 0x60. Three methods use
     * 0x5b (checkClockFive, loopTwo, loopEight), so calling all three once leaves 0x5b, since 0 ^
     * 0x5b ^ 0x5b ^ 0x5b = 0x5b.
     */
    private int mask;
    
    /**
     * Prints the same line on every call and ignores args entirely, so passing null is harmless.
     */
    public static void sayHelloFirst(String args[]) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        mask = mask ^ 0x50; 
        // One sample is kept. The comparisons below take further samples rather than a single
        // second one, so each branch test reads the clock independently.
        long currentTime = System.currentTimeMillis();
        // Succeeds only when the system clock is adjusted backwards between reads, because
        // currentTimeMillis reports wall time.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String args[]) {
        System.out.println("Hello");
    }

    void throwWrappedA() {
        // Mask changes made before the throw remain in effect. Two different throwWrapped calls
        // combine, for example 0x2c then 0x60 gives 0x4c.
        mask = mask ^ 0x2c; 
        try {
            // Caught in the same method and rethrown unchecked with this exception as its cause,
            // so the method always ends in a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedB() {
        mask = mask ^ 0x60; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTwo() {
        mask = mask ^ 0x12; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateA() {
        // Each call allocates a new Date set to the current time; callers may modify it without
        // affecting other calls.
        mask = mask ^ 0x56; 
        return new Date();
    }

    void throwWrappedC() {
        mask = mask ^ 0x15; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockThree() {
        mask = mask ^ 0x36; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        mask = mask ^ 3; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        mask = mask ^ 0x2a; 
        return new Date();
    }

    void throwWrappedD() {
        mask = mask ^ 0x57; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFive() {
        mask = mask ^ 0x5b; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC() {
        mask = mask ^ 0x60; 
        return new Date();
    }

    void checkClockSix() {
        mask = mask ^ 0x5f; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        mask = mask ^ 0x10; 
        return new Date();
    }

    Date currentDateE() {
        mask = mask ^ 0x44; 
        // 0x44 is also used by loopFive, so one call of each cancels out.
        return new Date();
    }

    Date currentDateF() {
        mask = mask ^ 0x25; 
        return new Date();
    }

    public static void sayHelloFourth(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateG() {
        mask = mask ^ 0x3c; 
        return new Date();
    }

    Date currentDateH() {
        mask = mask ^ 0x18; 
        return new Date();
    }

    void checkClockSeven() {
        mask = mask ^ 0x52; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedE() {
        mask = mask ^ 0x53; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFifth(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String args[]) {
        System.out.println("Hello");
    }

    void checkClockEight() {
        mask = mask ^ 0x4d; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedF() {
        mask = mask ^ 0x20; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockNine() {
        mask = mask ^ 0x2b; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateI() {
        mask = mask ^ 0x31; 
        return new Date();
    }

    void throwWrappedG() {
        mask = mask ^ 0x27; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void loopOne() {
        // Ten empty iterations leave nothing behind; the mask toggle is the whole effect.
        mask = mask ^ 0x3e; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo() {
        mask = mask ^ 0x5b; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopThree() {
        mask = mask ^ 0x2e; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFour() {
        mask = mask ^ 0x34; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFive() {
        mask = mask ^ 0x44; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSix() {
        mask = mask ^ 0x2c; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSeven() {
        mask = mask ^ 0x47; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEight() {
        mask = mask ^ 0x5b; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNine() {
        // 0x5d appears nowhere else in this class, so only another call to loopNine undoes this
        // toggle.
        mask = mask ^ 0x5d; 
        for (int i = 0; i < 10; i++) {
        }
    }

}
