/*
 * Holds one int that every instance method toggles by XOR with a fixed constant before its action:
 * handing back a new Date for the present moment, throwing a RuntimeException that wraps a checked
 * Exception, printing how two clock readings compare, or running an empty counted loop. The static
 * print methods only write one word and never read their argument or the object. The methods are
 * independent of each other and need no call order. Since XOR is commutative and self-inverse, the
 * resulting state depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class DateHelper {
    /**
     * Only ever changed by XOR, so order does not matter: fetchStampSeven (0xc) then
     * fetchStampNine (0x6) gives 0x0 -> 0xc -> 0xa, and the reverse order gives 0x0 -> 0x6 -> 0xa.
     */
    private int state;

    /**
     * Static and independent of state; names is ignored, so null or an empty array prints the same
     * line.
     */
    public static void printHelloOne(String[] names) {
        System.out.println("Hello");
    }
    
    Date fetchStamp() {
        // fetchStamp and idleLoopEight apply the same constant, so one call of each leaves state
        // unchanged.
        state ^= 'Y';
        return new Date();
    }
    
    void checkClockA() {
        state ^= 'S';
        // Only this first reading is kept; each comparison below takes its own new reading, so the
        // two tests can see different times.
        long then = System.currentTimeMillis();
        // The wall clock behind currentTimeMillis can be set back between two readings, which is
        // how this branch can be taken.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockB() {
        // Shares its constant with fetchStampFive, so calling both restores the previous state.
        state ^= 'b';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] names) {
        System.out.println("Hello");
    }
    
    void raiseWrapped() {
        state ^= '\u001f';
        // The XOR happens before the throw, so a caller that catches the exception still sees the
        // changed state.
        throw new RuntimeException(new Exception("Failed"));
    }
    
    Date fetchStampTwo() {
        // Returns a fresh Date each call, so holders of earlier results are not affected by later
        // calls or by changes made to this one.
        state ^= 'a';
        return new Date();
    }
    
    Date fetchStampThree() {
        state ^= '8';
        return new Date();
    }

    public static void printHelloThree(String[] names) {
        System.out.println("Hello");
    }
    
    void raiseWrappedTwo() {
        state ^= 'K';
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void raiseWrappedThree() {
        state ^= '2';
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void checkClockC() {
        state ^= '&';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date fetchStampFour() {
        state ^= '!';
        return new Date();
    }
    
    void raiseWrappedFour() {
        state ^= 'D';
        throw new RuntimeException(new Exception("Failed"));
    }
    
    Date fetchStampFive() {
        state ^= 'b';
        return new Date();
    }

    public static void printHelloFour(String[] names) {
        System.out.println("Hello");
    }
    
    void checkClockD() {
        state ^= '\b';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFive(String[] names) {
        System.out.println("Hello");
    }
    
    Date fetchStampSix() {
        state ^= 'Z';
        return new Date();
    }
    
    void raiseWrappedFive() {
        state ^= 'W';
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void checkClockE() {
        state ^= '\u0018';
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date fetchStampSeven() {
        state ^= 0xc;
        return new Date();
    }
    
    void raiseWrappedSix() {
        // raiseWrappedSix and raiseWrappedSeven apply the same constant, so a caller that catches
        // both exceptions ends with state as it began.
        state ^= ';';
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void checkClockF() {
        state ^= 0x1b;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] names) {
        System.out.println("Hello");
    }
    
    void checkClockG() {
        state ^= 0x2b;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void raiseWrappedSeven() {
        state ^= ';';
        throw new RuntimeException(new Exception("Failed"));
    }
    
    void raiseWrappedEight() {
        // XOR with 0x1 flips only the lowest bit, so repeated calls alternate that bit between set
        // and clear.
        state ^= 0x1;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printHelloSeven(String[] names) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] names) {
        System.out.println("Hello");
    }
    
    Date fetchStampEight() {
        state ^= '<';
        return new Date();
    }
    
    Date fetchStampNine() {
        state ^= 0x6;
        return new Date();
    }
    
    void checkClockH() {
        state ^= 0x54;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date fetchStampTen() {
        state ^= 0x5e;
        return new Date();
    }
    
    void checkClockI() {
        state ^= 0x1a;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date fetchStampEleven() {
        state ^= 0x26;
        return new Date();
    }

    void idleLoopSeven() {
        // Uses the same constant as fetchStampEight, so one call of each cancels out in state.
        state ^= '<';
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEight() {
        state ^= 'Y';
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopNine() {
        state ^= 'R';
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTen() {
        // The loop runs ten empty passes and yields no value; only the toggle of bit 0x2 above
        // changes the object.
        state ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }
}
