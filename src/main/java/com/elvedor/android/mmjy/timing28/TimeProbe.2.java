/*
 * Provides instance helpers that each XOR the private state field with a fixed mask and then
 * return a new Date, print one of three messages after comparing clock readings, throw a wrapped
 * exception, or spin an empty loop. Static printHello methods print a greeting without touching
 * state. The methods are independent and can run in any order. Masks that repeat make pairs
 * cancel, for example currentDate25 and spinLoop10 both use 0x58, while throwFailure6,
 * throwFailure18 and spinLoop5 all use 0x14, so calling all three leaves a net change of 0x14.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

/**
 * state begins at 0 and only ever changes by XOR with masks below 0x80, so its value always lies
 * in 0 to 127.
 */
public class TimeProbe {
    // Toggled by the instance methods; never read.
    private int state;

    /**
     * Compares a baseline reading with a second reading in the first test and a third reading in
     * the else-if test. Example: readings 500, 499 print "Time travelling"; readings 500, 500, 500
     * print "Time stood still!"; readings 500, 500, 502 print "moving forward".
     */
    void checkTimeDirection0() {
        state ^= 0x3f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current time, so returned objects are never shared
     * between callers. Mask 0x2d equals spinLoop27's, so that pair cancels.
     */
    Date currentDate1() {
        state ^= 0x2d;
        Date date = new Date();
        return date;
    }

    Date currentDate2() {
        state ^= 0x1e;
        Date date = new Date();
        return date;
    }

    /**
     * The XOR is applied before the exception, so a caller that catches the RuntimeException still
     * sees state changed by 0x23. The checked Exception is wrapped as the cause with message
     * "Failed".
     */
    void throwFailure3() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; args is not read, so passing null or an empty array
     * makes no difference.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure6() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x13 also appears in checkTimeDirection35, so after both run, even when this one ends
     * by throwing, state is back to its earlier value.
     */
    void throwFailure8() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection9() {
        state ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x4d with throwFailure38; from state 0 one call gives 77 and the other brings it
     * back to 0.
     */
    void throwFailure12() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        state ^= 0x40;
        Date date = new Date();
        return date;
    }

    void throwFailure14() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses mask 0x5f, the largest in this class. The three clock reads mean the printed message
     * reflects two separate later samples, not one.
     */
    void checkTimeDirection15() {
        state ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 4 is also used by checkTimeDirection32, so one call of each cancels out.
     */
    void throwFailure16() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection17() {
        state ^= 0x28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure18() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate19() {
        state ^= 0x49;
        Date date = new Date();
        return date;
    }

    /**
     * Mask 0xb matches spinLoop36. Returns a new Date per call, so callers may modify it freely.
     */
    Date currentDate20() {
        state ^= 0xb;
        Date date = new Date();
        return date;
    }

    void checkTimeDirection21() {
        state ^= 0x17;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException. The catch exists only to convert the checked exception,
     * so nothing after the try block could ever run.
     */
    void throwFailure23() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate25() {
        state ^= 0x58;
        Date date = new Date();
        return date;
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate31() {
        state ^= 0x51;
        Date date = new Date();
        return date;
    }

    /**
     * Because the else-if makes its own clock call, a reading equal to startTime in the first test
     * is not enough for "Time stood still!"; the third reading must match too.
     */
    void checkTimeDirection32() {
        state ^= 4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure33() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure34() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection35() {
        state ^= 0x13;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection37() {
        state ^= 0x3c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure38() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" on every call and keeps no state, so repeated calls are independent.
     */
    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty ten-step loop: i runs from 0 to 9 and the body does nothing, so the XOR with 0x51,
     * shared with currentDate31, is the only effect.
     */
    void spinLoop29() {
        state ^= 0x51;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop10() {
        state ^= 0x58;
        for(int i=0; i<10; i++) { }
    }

    /**
     * Third user of mask 0x14 here, so an odd number of calls among it, throwFailure6 and
     * throwFailure18 leaves bits 0x14 flipped and an even number restores them.
     */
    void spinLoop5() {
        state ^= 0x14;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop36() {
        state ^= 0xb;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop28() {
        state ^= 0x4f;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop30() {
        state ^= 0x56;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop27() {
        state ^= 0x2d;
        for(int i=0; i<10; i++) { }
    }

    /**
     * Mask 0xa appears nowhere else in this class, so no single other call undoes it; only a
     * second call of this method does.
     */
    void spinLoop24() {
        state ^= 0xa;
        for(int i=0; i<10; i++) { }
    }
}
