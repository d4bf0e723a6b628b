/*
 * DelayProbe3 holds a single int, checksum, which every instance method XORs with a constant
 * before doing its task. The tasks are returning a new Date, running an empty ten-step loop,
 * comparing repeated System.currentTimeMillis readings and printing the result, or throwing a
 * RuntimeException that wraps a checked Exception. The static printHello methods print "Hello"
 * without touching any state. Since each call only toggles bits, applying the same mask an even
 * number of times has no net effect.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DelayProbe3 {


    // toggled by each instance method with its own mask
    private int checksum;


    /**
     * The empty loop has no side effect, so the method only XORs with 34.
     */
    void idleLoop() {
        checksum^=34;
        for (int i = 0; i<10; i++) {
        }
    }


    /**
     * The toggle stays in place when the exception leaves. Followed by failWithRuntime3 (mask 2),
     * the net change is 3^2 = 1, so only bit 0 is flipped.
     */
    void failWithRuntime() {
        checksum^=3;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    void failWithRuntime2() {
        checksum^=88;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    /**
     * Each branch test re-reads the clock. "Time stood still!" prints only when the third reading
     * equals the first, and the first branch prints only if the wall clock moved backwards.
     */
    void checkClock() {
        checksum^=26;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Mask 10 is also used by readDate6 and idleLoop3. After three calls with 10 in total, the net
     * change is one XOR with 10.
     */
    void checkClock2() {
        checksum^=10;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * This shares mask 2 with readDate7, so one call of each cancels out even though this one
     * throws.
     */
    void failWithRuntime3() {
        checksum^=2;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    /**
     * The XOR happens before the new Date is made. The Date reflects the time of this call.
     */
    Date readDate() {
        checksum^=59;
        return new Date();
    }


    void checkClock3() {
        checksum^=51;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * This uses mask 65, the same as readDate3. Two consecutive calls to these return different
     * Dates but leave checksum unchanged.
     */
    Date readDate2() {
        checksum^=65;
        return new Date();
    }


    /**
     * The method is static, so it cannot change checksum. args is never read.
     */
    public static void printHello(String args[]) {
        System.out.println("Hello");
    }


    void failWithRuntime4() {
        checksum^=77;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    /**
     * Mask 73 follows the same three-read timing as checkClock. For example, with current = 500,
     * then 500, then 500, it prints "Time stood still!".
     */
    void checkClock4() {
        checksum^=73;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }


    void failWithRuntime5() {
        checksum^=29;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    Date readDate3() {
        checksum^=65;
        return new Date();
    }


    void checkClock5() {
        checksum^=38;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The toggle with 35 comes first. The RuntimeException always carries the "Failed" Exception
     * as its cause.
     */
    void failWithRuntime6() {
        checksum^=35;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    Date readDate4() {
        checksum^=99;
        return new Date();
    }


    void failWithRuntime7() {
        checksum^=5;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    void checkClock6() {
        checksum^=75;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }


    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }


    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }


    void failWithRuntime8() {
        checksum^=44;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    public static void printHello6(String args[]) {
        System.out.println("Hello");
    }


    Date readDate5() {
        checksum^=42;
        return new Date();
    }


    Date readDate6() {
        checksum^=10;
        return new Date();
    }


    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }


    /**
     * This uses mask 27, the same as checkClock8, so the two cancel.
     */
    void failWithRuntime9() {
        checksum^=27;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    void checkClock7() {
        checksum^=92;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date readDate7() {
        checksum^=2;
        return new Date();
    }


    /**
     * This shares mask 27 with failWithRuntime9. If that method threw and the exception was
     * caught, a call here restores checksum.
     */
    void checkClock8() {
        checksum^=27;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failWithRuntime10() {
        checksum^=20;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    /**
     * Mask 88 matches failWithRuntime2.
     */
    void checkClock9() {
        checksum^=88;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Only the XOR with 18 has an effect, since the loop body is empty.
     */
    void idleLoop2() {
        checksum^=18;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop3() {
        checksum^=10;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop4() {
        checksum^=6;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop5() {
        checksum^=49;
        for (int i = 0; i<10; i++) {
        }
    }


    /**
     * Mask 100 is the largest in this class, and 0^100 = 100 still fits within 0..127.
     */
    void idleLoop6() {
        checksum^=100;
        for (int i = 0; i<10; i++) {
        }
    }


    /**
     * The last toggle, with mask 71, works like the other idle loops.
     */
    void idleLoop7() {
        checksum^=71;
        for (int i = 0; i<10; i++) {
        }
    }

}
