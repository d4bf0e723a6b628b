/*
 * Holds the same four kinds of routines as its sibling classes, and each instance keeps its own
 * mixState. The routines are clock checks that print one of three messages, builders of a fresh
 * java.util.Date, methods that always throw a wrapped exception, and ten-pass empty loops. Every
 * instance method applies a fixed XOR mask before doing anything else, so even the throwing ones
 * leave a change behind. Static greeting methods print "Hello" and share no state with instances.
 */
package com.elvedor.android.mmjy.timing35;

public class ClockRunner {
    // Toggled by every instance method, never read.
    private int mixState;

    /**
     * Returns a new Date at the current millisecond on every call; createdDate, dateMarker and the
     * other Date builders here differ only in the mask they apply.
     */
    java.util.Date currentInstant() {
        mixState ^= 0x19;
        return new java.util.Date();
    }
    
    /**
     * Always ends with a RuntimeException whose cause is a checked Exception with message
     * "Failed". The catch block converts that checked exception into an unchecked one, so no
     * throws clause is needed.
     */
    void raiseFault() {
        // checkClockSpin uses the same 0x4e mask, so calling both once leaves mixState where it
        // started: 0x10 ^ 0x4e ^ 0x4e = 0x10.
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwOnRun() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpin() {
        mixState ^= 0x4e;
        // Three separate clock readings are taken; the else-if compares first against a new
        // reading, not against the one the first test saw.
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
     * Static, and args is never read, so null args makes no difference; sayHey, introduce and the
     * other greeters do the same.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }
    
    java.util.Date createdDate() {
        // Mask 3 flips the two lowest bits: 0x10 becomes 0x13, and a second call returns 0x10.
        mixState ^= 3;
        return new java.util.Date();
    }
    
    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }
    
    void abortWithCause() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failRuntime() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    java.util.Date dateMarker() {
        mixState ^= 0x22;
        return new java.util.Date();
    }
    
    void checkClockFreeze() {
        mixState ^= 0xb;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    
    java.util.Date recordDate() {
        mixState ^= 0x51;
        return new java.util.Date();
    }
    
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    void crashWrap() {
        // The mask changes mixState before the exception leaves, and no finally block restores it.
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockRate() {
        mixState ^= 0x53;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void escalateFailure() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    java.util.Date stampNow() {
        mixState ^= 0x1c;
        return new java.util.Date();
    }
    
    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }
    
    java.util.Date clockValue() {
        mixState ^= 0xd;
        return new java.util.Date();
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }
    
    java.util.Date snapshotDate() {
        // Mask 4 flips bit 2 only; starting from 0, snapshotDate leaves 4.
        mixState ^= 4;
        return new java.util.Date();
    }
    
    void checkClockOrder() {
        mixState ^= 0x59;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockAge() {
        mixState ^= 0x14;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }
    
    java.util.Date dateOfNow() {
        // cycleOnce shares the 0x13 mask, so one call of each cancels out.
        mixState ^= 0x13;
        return new java.util.Date();
    }
    
    void checkClockSkewed() {
        mixState ^= 0x3f;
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
     * Makes ten empty passes, count 0 to 9; the loop variable is local and leaves no trace, so the
     * XOR with 0xf is the whole effect.
     */
    void spinFifteen() {
        mixState ^= 0xf;
        for (int count = 0; count < 10; count++) {
        }
    }
    
    void countTen() {
        mixState ^= 0x32;
        for (int count = 0; count < 10; count++) {
        }
    }
    
    /**
     * Runs ten empty passes like the other loop methods; only the 0x34 toggle remains.
     */
    void iterateOnce() {
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void waitTen() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void loopRound() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void pollTen() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void cycleOnce() {
        // Applying 0x13 here undoes an earlier dateOfNow call on the same instance.
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }
}
