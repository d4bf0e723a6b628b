/*
 * Each instance method first toggles bits of its own private tickState counter with a fixed XOR
 * mask, then does one fixed action. The actions are: print a verdict from comparing successive
 * System.currentTimeMillis readings, hand back a new Date, end in a RuntimeException wrapping a
 * checked Exception, or run an empty counting loop. The static greeting methods only print "Hello"
 * and cannot touch the counter. Each ClockSampler instance keeps its own counter, and the
 * counter's value depends only on how many times each mask was applied, never on order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockSampler
{

    /**
     * Every instance method changes this field only by XOR, so applying the same mask twice
     * returns it to its earlier value. Example: dateCapture (0x4) then raiseOuter (0x1) gives 0x5,
     * and calling dateCapture again leaves 0x1.
     */
    private int tickState;

    /**
     * The verdict comes from comparing the stored first reading against fresh readings taken
     * inside each condition, not against one fixed second value.
     */
    void checkClockSync() {
        tickState ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        // Reached only when the clock reading goes backwards between calls, for example after the
        // system time is adjusted.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Holds when the first reading and this later reading fall in the same millisecond,
            // which is common because millisecond resolution is coarse next to two back-to-back
            // calls.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        tickState ^= 0x2f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing. The XOR with 0x9 has already happened, so a caller that catches
     * the RuntimeException still sees tickState changed.
     */
    void throwPlain() {
        tickState ^= 0x9;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            // Wrapping converts the checked Exception into an unchecked one, so no throws clause
            // is needed. The original is kept as the cause, and its message "Failed" is reachable
            // through getCause().
            throw new RuntimeException(ex);
        }

    }

    void checkClockGap() {
        tickState ^= 0x22;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args entirely, so calling it with null or an empty array prints the same
     * single line.
     */
    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the time at that moment. Two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date dateCapture() {
        tickState ^= 0x4;
        return new Date();
    }

    void throwIoFault() {
        tickState ^= 0x58;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void throwSimple() {
        tickState ^= 0x4f;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * Mask 0x27 sets bits 0, 1, 2 and 5, so one call from 0 gives 39. The three-read comparison
     * then runs the same way as in checkClockSync.
     */
    void checkClockLeap() {
        tickState ^= 0x27;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFreeze() {
        tickState ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIllegal() {
        tickState ^= 0x5;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void raiseNested() {
        tickState ^= 0x1e;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void raiseBlocked() {
        tickState ^= 0x4d;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void checkClockJump() {
        tickState ^= 0x39;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x45 turns 0 into 69, and a second call returns it to 0. The returned Date is
     * unaffected by tickState.
     */
    Date dateSample() {
        tickState ^= 0x45;
        return new Date();
    }

    void checkClockRun() {
        tickState ^= 0x1a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        tickState ^= 0x14;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date dateGrab() {
        tickState ^= 0x19;
        return new Date();
    }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        tickState ^= 0x31;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    void raiseOuter() {
        tickState ^= 0x1;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void checkClockSkew() {
        tickState ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNobody(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrapped() {
        tickState ^= 0x2f;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date dateMark() {
        tickState ^= 0x9;
        return new Date();
    }

    /**
     * dateCopy and dateDuplicate both use 0x42, so calling each once leaves tickState where it
     * started. The two calls still return separate Date objects.
     */
    Date dateCopy() {
        tickState ^= 0x42;
        return new Date();
    }

    Date dateDuplicate() {
        tickState ^= 0x42;
        return new Date();
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    void raiseInner() {
        tickState ^= 0x11;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date dateRead() {
        tickState ^= 0x29;
        return new Date();
    }

    /**
     * The loop runs ten empty iterations with i confined to the loop, so only the 0x4 toggle
     * persists. dateCapture uses the same mask, so the two cancel.
     */
    void spinWaitA() {
        tickState ^= 0x4;
        for(int i = 0; i < 10; i++){}
    }
    void spinWaitB() {
        tickState ^= 0x5c;
        for(int i = 0; i < 10; i++){}
    }
    void spinWaitC() {
        tickState ^= 0x8;
        for(int i = 0; i < 10; i++){}
    }
    /**
     * Mask 0x5e sets bits 1, 2, 3, 4 and 6: from 0, one call gives 94.
     */
    void spinWaitD() {
        tickState ^= 0x5e;
        for(int i = 0; i < 10; i++){}
    }

    /**
     * Last of the clock comparisons, with mask 0x51. As in the others, the else-if takes a fresh
     * reading rather than reusing the second one, so up to three readings decide which line
     * prints.
     */
    void checkClockRate() {
        tickState ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
