/*
 * Collects the same four routine kinds as its sibling classes, with most weight on clock checks:
 * thirteen methods that print which way the millisecond clock moved, Date getters, methods that
 * always throw a wrapped exception, and empty ten-step loops, plus static Hello printers. Each
 * instance method starts by XORing a fixed constant into the object's private state, so all
 * instance calls on one object share that value. Static methods stand apart from it. No method
 * depends on another having run first.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class DateTasks {

    /**
     * Begins at 0 for each DateTasks object and is changed only by XOR. Several masks appear
     * twice: 0x2b, 0x58, 0x26, 0x3a and 0x3c. Calling both members of such a pair restores the
     * value.
     */
    private int state;

    /**
     * Mask 0x3a matches spinLoop1. A call to each leaves state as it was.
     */
    void checkClock1() {
        state ^= 0x3a;
    	// The first reading is stored once. It is the only value reused by both comparisons below,
    	// while the right-hand side is read fresh each time.
    	long now = System.currentTimeMillis();
        // Because the clock is read separately for each test, the three messages are not decided
        // from a single difference. A clock that has not moved at this read but ticks before the
        // next read still ends in the final branch.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x46 applied after checkClock1's 0x3a gives 0x7c. The result is a new Date for the
     * moment of the call.
     */
    Date currentDate1() {
        state ^= 0x46;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x53;
        return new Date();
    }

    void checkClock2() {
        state ^= 0x36;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock3() {
        state ^= 0xd;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * ss is never looked at, so any array, empty or null, works. The output is always one "Hello"
     * line.
     */
    public static void printHello1(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHello2(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x38;
        return new Date();
    }

    public static void printHello3(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x3c is shared with failFast4. After currentDate3's 0x38, this call leaves state at
     * 0x04.
     */
    Date currentDate4() {
        state ^= 0x3c;
        return new Date();
    }

    void checkClock4() {
        state ^= 0x50;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock5() {
        state ^= 0x51;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock6() {
        state ^= 0x2c;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    /**
     * Always throws. Callers must catch RuntimeException and use getCause() to reach the Exception
     * with message "Failed"; state already holds the 0x29 change.
     */
    void failFast1() {
        state ^= 0x29;
        try {
            // Throwing a checked Exception inside try and rethrowing it from catch turns it into
            // an unchecked one. The exception never leaves unwrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0xa;
        return new Date();
    }


    void failFast2() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 0x44;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    public static void printHello4(String[] ss) {
        System.out.println("Hello");
    }



    void checkClock8() {
        state ^= 0x1;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    void failFast3() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast4() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        state ^= 0x11;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * checkClock10 and checkClock11 both use 0x2b, so running both clock checks on one object
     * cancels their effect on state, while both lines still print.
     */
    void checkClock10() {
        state ^= 0x2b;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello5(String[] ss) {
        System.out.println("Hello");
    }

    void checkClock11() {
        state ^= 0x2b;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello6(String[] ss) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x26 is also used by checkClock13. A throw here followed by that clock check restores
     * state.
     */
    void failFast5() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello7(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 0x31;
        return new Date();
    }

    void checkClock12() {
        state ^= 0x9;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock13() {
        state ^= 0x26;
    	long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * failFast6 and failFast7 share 0x58. Calling each once, with both throws caught, leaves state
     * unchanged.
     */
    void failFast6() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast7() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x34;
        return new Date();
    }


    /**
     * The empty loop keeps nothing, so only the 0x3a XOR remains, matching checkClock1's mask.
     */
    void spinLoop1() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop2() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) ;
    }


    void spinLoop3() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) ;
    }


    /**
     * Mask 0x15 applied to a state of 0x32 left by spinLoop4 gives 0x27.
     */
    void spinLoop5() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) ;
    }
}
