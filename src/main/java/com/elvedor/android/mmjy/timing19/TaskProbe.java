/*
 * Holds probes that each XOR a fixed constant into the private int state and then do one small
 * thing: compare fresh clock readings and print a message, return a new Date, throw a
 * RuntimeException wrapping a checked one, or count through an empty loop. Static greeting methods
 * print Hello and never touch state. Since XOR undoes itself, the final state depends only on
 * which probes ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TaskProbe {
    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedTrouble() {
        // The toggle by 30 completes before the exception is created, so it survives the throw.
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The checked Exception "Failed" becomes the cause of the unchecked one, so no caller
            // has to declare or catch a checked type.
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        // 69 flips bits 0, 2 and 6. Running this method twice restores state.
        state ^= 69;
        long before = System.currentTimeMillis();
        // Each comparison takes its own new reading rather than reusing one value. Example: with
        // before at 500 and both re-reads at 500, the first test fails and the second matches, so
        // "stood still" prints.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinOne() {
        // Ten empty iterations; i is local, so nothing but the XOR outlives the call.
        state ^= 17;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void raiseWrappedSnag() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateTwo() {
        // Returns a distinct Date object each call, so callers may change it without affecting
        // later results.
        state ^= 87;
        return new Date();
    }

    /**
     * Static and stateless. args is ignored, so any array, null included, gives the same single
     * line.
     */
    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    Date dateOne() {
        state ^= 38;
        return new Date();
    }

    void raiseWrappedFailure() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        // Toggle by 39, then the same three-reading clock comparison used by every checkClock
        // method here.
        state ^= 39;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateThree() {
        state ^= 50;
        return new Date();
    }

    void checkClockPause() {
        state ^= 93;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelay() {
        // 92 flips bits 2, 3, 4 and 6, and state is XORed before the clock is read.
        state ^= 92;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFour() {
        // 98 sets bits 1, 5 and 6. Two calls of dateFour cancel, while each still returns a fresh
        // current Date.
        state ^= 98;
        return new Date();
    }

    void raiseWrappedSlip() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    Date dateFive() {
        state ^= 14;
        return new Date();
    }

    void raiseWrappedMiss() {
        // Example: from state 0 this sets state to 9 and then throws, and a second call throws
        // again with state back at 0.
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    Date dateSix() {
        state ^= 47;
        return new Date();
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedLapse() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFlaw() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedDrop() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSeven2() {
        // dateSeven2 and dateTwo2 XOR 18 and 55 respectively. From state 0, calling both gives 18
        // ^ 55 = 37 whatever the order.
        state ^= 18;
        return new Date();
    }

    void checkClockRun() {
        state ^= 78;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTwo2() {
        state ^= 55;
        return new Date();
    }

    void raiseWrappedStall() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Per-instance value, 0 on construction, changed only by ^= in the probes. Each probe's
     * constant decides which bits it flips.
     */
    private int state;

    void idleSpinTwo() {
        state ^= 48;
        // The loop has no body and no side effect, so the method ends after exactly ten increments
        // of i.
        for(int i = 0; i < 10; ++i)
             ;
    }

    Date dateNine() {
        state ^= 8;
        return new Date();
    }

    Date dateEight() {
        state ^= 83;
        return new Date();
    }

    Date dateTen() {
        // 32 is also raiseWrappedStall's constant, so a call of each cancels out. For example, 0
        // becomes 32 and then returns to 0 after that method throws.
        state ^= 32;
        return new Date();
    }

    void raiseWrappedGlitch() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkip() {
        state ^= 31;
        long before = System.currentTimeMillis();
        // Three separate clock reads decide the message, so which branch prints can vary between
        // runs even on a steady clock.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
