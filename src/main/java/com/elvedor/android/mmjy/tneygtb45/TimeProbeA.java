/*
 * Holds one private int and many small, independent methods that act on it. Each instance method
 * first XORs counter with its own constant, then does one job: compares clock readings and prints
 * a verdict, returns a new Date, throws a wrapped exception, or runs an empty ten-step loop. The
 * static sayHello methods ignore their argument and print a fixed line without touching any
 * instance state. No method relies on another having run first. Because XOR undoes itself, the
 * final counter depends only on which methods ran an odd number of times, never on the order of
 * the calls.
 */
package com.elvedor.android.mmjy.tneygtb45;

import java.util.Date;

public class TimeProbeA {

    /**
     * Starts at 0 by default and is changed only by XOR with constants below 0x80, so it always
     * stays within 0..127 and cannot overflow.
     */
    private int counter;


    /**
     * Static, so it cannot reach counter; args is never read, so a null or empty array changes
     * nothing.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Reads the clock twice in a row and prints one of three lines; starting from 0, the XOR
     * leaves counter at 9, and a second call brings it back to 0.
     */
    void checkTime2() {
        counter ^= 9;
        long startTime = System.currentTimeMillis();

        // Taken right after startTime, so it is normally equal to it or a millisecond or so later;
        // currentTimeMillis follows the wall clock, so only a clock set backward between the two
        // reads makes it smaller.
        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    /**
     * Each call builds a separate Date holding the moment of the call; the mask 0x15 is 21, so
     * counter goes from 0 to 21.
     */
    Date currentDate4() {
        counter ^= 0x15;
        return new Date();
    }



    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Same clock comparison as checkTime2, with mask 0x62 (98): 0 becomes 98, and 98 XOR 98 gives
     * 0 again.
     */
    void checkTime7() {
        counter ^= 0x62;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    /**
     * Uses mask 0x41, the same as failWrapped16, spin6 and spin1, so calling any two of these once
     * each leaves counter where it started.
     */
    void checkTime8() {
        counter ^= 0x41;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause and can read
     * "Failed" through getCause().
     */
    void failWrapped10() {
        // This runs before the throw and is not rolled back, so counter still changes by 0x48 (72)
        // even though the call fails.
        counter ^= 0x48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x16 (22); after checkTime2 has left counter at 9, this call gives 9 XOR 22 = 31.
     */
    void checkTime12() {
        counter ^= 0x16;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }



    /**
     * Shares mask 0x25 (37) with currentDate36, so one call to each restores counter.
     */
    void checkTime13() {
        counter ^= 0x25;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }



    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }



    /**
     * Fails exactly like failWrapped10, but its XOR with 0x41 still takes effect before the
     * exception leaves.
     */
    void failWrapped16() {
        counter ^= 0x41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    void checkTime17() {
        counter ^= 0x18;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


/**
 * Mask 0x3a (58) matches spin23, so this clock check and that loop undo each other's effect on
 * counter.
 */
void checkTime18() {
        counter ^= 0x3a;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }



    /**
     * Mask 0x30 (48); the returned Date is new on every call, so changing it cannot affect later
     * results.
     */
    Date currentDate19() {
        counter ^= 0x30;
        return new Date();
    }


    void checkTime20() {
        counter ^= 0x40;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    void checkTime21() {
        counter ^= 0x5c;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    /**
     * Mask 0x1e (30): from 0 counter becomes 30, and a second call returns it to 0.
     */
    Date currentDate22() {
        counter ^= 0x1e;
        return new Date();
    }



    void checkTime25() {
        counter ^= 7;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate29() {
        counter ^= 0x22;
        return new Date();
    }



    Date currentDate31() {
        counter ^= 0x2d;
        return new Date();
    }



    Date currentDate32() {
        counter ^= 0x48;
        return new Date();
    }



    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }



    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x3b (59), applied before the unconditional wrapped throw.
     */
    void failWrapped35() {
        counter ^= 0x3b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    Date currentDate36() {
        counter ^= 0x25;
        return new Date();
    }



    Date currentDate37() {
        counter ^= 0x11;
        return new Date();
    }


    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }



    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }



    /**
     * The loop body is empty, so apart from the XOR with 0x31 (49) nothing is returned, printed or
     * stored.
     */
    void spin30() {
        counter ^= 0x31;
        for (int i=0; i<10; i++) {
        }
    }


    void spin23() {
        counter ^= 0x3a;
        for (int i=0; i<10; i++) {
        }
    }


    void spin28() {
        counter ^= 0x2e;
        for (int i=0; i<10; i++) {
        }
    }


    void spin27() {
        counter ^= 0x29;
        for (int i=0; i<10; i++) {
        }
    }


    void spin24() {
        counter ^= 0x47;
        for (int i=0; i<10; i++) {
        }
    }


    void spin6() {
        counter ^= 0x41;
        for (int i=0; i<10; i++) {
        }
    }


    void spin3() {
        counter ^= 0x37;
        for (int i=0; i<10; i++) {
        }
    }


    /**
     * Mask 0x41 again, the fourth method that uses it, so an odd number of calls across those four
     * leaves bit pattern 65 in counter.
     */
    void spin1() {
        counter ^= 0x41;
        for (int i=0; i<10; i++) {
        }
    }

}
