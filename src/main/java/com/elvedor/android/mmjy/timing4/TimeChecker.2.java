/*
 * Groups small helpers that each first flip bits of the private int state with a fixed XOR mask,
 * then do one simple thing. That thing is one of four: return a new Date for the current moment,
 * always throw a RuntimeException wrapping a checked Exception, print which way the wall clock
 * moved between System.currentTimeMillis reads, or run an empty ten-step loop. Static greet
 * methods share the main-style String[] signature, print Hello and touch no instance state. No
 * method calls another, so any call order works, and state is the only data they share.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0 and changes only through ^= with a per-method mask. XOR is its own inverse, so
     * calling any one method twice restores the value, and two methods with the same mask undo
     * each other: crashOnce and checkClockEight both use 0x4. Because ^= reads, modifies and
     * writes, concurrent calls on one instance can lose a toggle unless the caller synchronizes.
     */
    private int state;

    /**
     * Toggles state by 0x17, then returns a fresh Date at millisecond precision. Each call builds
     * a new object, so a caller may mutate the result without affecting later calls.
     */
    Date currentDate() {
        this.state ^= 0x17;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause, and getCause() carries the message
     * Failed. The 0x23 toggle runs before the throw, so it persists even though the call fails.
     */
    void throwWrapped() {
        this.state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        // Starting from 0, calling currentDate then nowDate leaves state at 0x17 ^ 0x1F = 0x08.
        this.state ^= 0x1F;
        return new Date();
    }

    void failFast() {
        this.state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failSlow() {
        this.state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSnapshot() {
        this.state ^= 0x10;
        return new Date();
    }

    void crashOnce() {
        this.state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashTwice() {
        this.state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock up to three times: the second read feeds the less-than test, and a third,
     * separate read feeds the equality test. With before = 1000, a second read of 1000 fails the
     * first test. If the third read is then 1001, the moving-forward line prints even though the
     * clock had not advanced at the second read.
     */
    void checkClockOne() {
        this.state ^= 0x2D;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached when the system
        // clock is set backwards between the two reads.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no this and leaves every instance's state as it is; the arguments are
     * never read.
     */
    public static void greetWorld(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        this.state ^= 0x38;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failThird() {
        this.state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failFourth() {
        this.state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses mask 0x33, the same as idleFour, so timestampNow followed by idleFour leaves state
     * unchanged.
     */
    Date timestampNow() {
        this.state ^= 0x33;
        return new Date();
    }

    public static void greetAgain(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        this.state ^= 0x2E;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMore(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Uses 0xF, the same mask as checkClockNine, so calling both in either order leaves state
     * unchanged, even though this one throws. A caller must catch the RuntimeException to reach
     * the second call.
     */
    void failFifth() {
        this.state ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestampLater() {
        this.state ^= 0x13;
        return new Date();
    }

    void checkClockFour() {
        this.state ^= 0x5C;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        this.state ^= 0x2F;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        this.state ^= 0x5F;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSixth() {
        this.state ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSeven() {
        this.state ^= 0x37;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampSeven() {
        this.state ^= 0x29;
        return new Date();
    }

    public static void greetEight(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] arguments) {
        System.out.println("Hello");
    }

    void failSeventh() {
        this.state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEight() {
        this.state ^= 0x4;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        this.state ^= 0xF;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTen(String[] arguments) {
        System.out.println("Hello");
    }

    void checkClockTen() {
        this.state ^= 0x4B;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its mask 0x25 matches idleTwo's, so the pair cancels out in state, while each still prints
     * or loops as usual.
     */
    void checkClockEleven() {
        this.state ^= 0x25;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampEight() {
        this.state ^= 0x11;
        return new Date();
    }

    /**
     * The loop body is empty and i is local to the loop, so after the ten iterations the only
     * lasting change is the 0x60 toggle of state.
     */
    void idleOne() {
        this.state ^= 0x60;
        for(int i=0; i<10; i++) {}
    }

    void idleTwo() {
        this.state ^= 0x25;
        for(int i=0; i<10; i++) {}
    }

    void idleThree() {
        this.state ^= 0x31;
        for(int i=0; i<10; i++) {}
    }

    void idleFour() {
        this.state ^= 0x33;
        for(int i=0; i<10; i++) {}
    }

    void idleFive() {
        this.state ^= 0x48;
        for(int i=0; i<10; i++) {}
    }

    /**
     * Mask 0x24. Like the other idle helpers, it takes no input, returns nothing and always
     * completes.
     */
    void idleSix() {
        this.state ^= 0x24;
        for(int i=0; i<10; i++) {}
    }
}
