/*
 * ClockProbe13 has one int, checksum, that starts at 0. Each instance method XORs it with its own
 * constant, then returns a new Date, runs an empty loop, prints a clock comparison, or throws a
 * RuntimeException. The static printHello methods only print "Hello" and share no state with the
 * rest. Because XOR is commutative, checksum reflects how many times each mask was applied, not
 * the order of calls.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe13 {

    // toggled by each instance method with its own mask
    private int checksum;


    /**
     * The empty loop does nothing observable, so the XOR with 21 is the only effect.
     */
    void idleLoop() {
        checksum^=21;
        for (int i = 0; i<10; i++) {
        }
    }


    /**
     * This uses mask 5, the same as idleLoop6, so one call of each restores checksum.
     */
    Date readDate() {
        checksum^=5;
        return new Date();
    }


    /**
     * The method is static and leaves checksum untouched. The parameter is ignored, so it may be
     * null.
     */
    public static void printHello(String args[]) {
        System.out.println("Hello");
    }


    Date readDate2() {
        checksum^=9;
        return new Date();
    }


    /**
     * The toggle with 91 happens before the throw and is not rolled back. The checked Exception
     * "Failed" becomes the cause of the RuntimeException that is thrown.
     */
    void failWithRuntime() {
        checksum^=91;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }


    Date readDate3() {
        checksum^=88;
        return new Date();
    }


    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }


    /**
     * Mask 75 is shared with readDate10, so 0^75^75 = 0.
     */
    Date readDate4() {
        checksum^=75;
        return new Date();
    }


    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }


    Date readDate5() {
        checksum^=16;
        return new Date();
    }


    Date readDate6() {
        checksum^=68;
        return new Date();
    }


    void failWithRuntime2() {
        checksum^=84;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    /**
     * The first reading is kept. The two tests each take a fresh reading, so "Time stood still!"
     * needs the third reading to equal the first. If current is 2000, the second read 2000 and the
     * third 2001, the else branch prints.
     */
    void checkClock() {
        checksum^=13;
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
     * This uses mask 37, the same as failWithRuntime4. Both throw, but their toggles still cancel
     * each other.
     */
    void failWithRuntime3() {
        checksum^=37;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }


    /**
     * Mask 92 is shared with idleLoop7.
     */
    Date readDate7() {
        checksum^=92;
        return new Date();
    }


    public static void printHello6(String args[]) {
        System.out.println("Hello");
    }


    /**
     * Mask 32 is also used by failWithRuntime6 and checkClock5. Any three calls among them amount
     * to a single XOR with 32.
     */
    Date readDate8() {
        checksum^=32;
        return new Date();
    }


    void failWithRuntime4() {
        checksum^=37;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    Date readDate9() {
        checksum^=93;
        return new Date();
    }


    Date readDate10() {
        checksum^=75;
        return new Date();
    }


    /**
     * This is checkClock with mask 25. The message depends on the same three clock reads.
     */
    void checkClock2() {
        checksum^=25;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello7(String args[]) {
        System.out.println("Hello");
    }


    public static void printHello8(String args[]) {
        System.out.println("Hello");
    }


    public static void printHello9(String args[]) {
        System.out.println("Hello");
    }


    void checkClock3() {
        checksum^=7;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClock4() {
        checksum^=87;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failWithRuntime5() {
        checksum^=11;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    Date readDate11() {
        checksum^=76;
        return new Date();
    }


    void failWithRuntime6() {
        checksum^=32;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    /**
     * This is the third user of mask 32, so calling readDate8, failWithRuntime6 and this method
     * leaves checksum XORed with 32 once.
     */
    void checkClock5() {
        checksum^=32;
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
     * This shares mask 84 with failWithRuntime2.
     */
    void failWithRuntime7() {
        checksum^=84;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    void idleLoop2() {
        checksum^=54;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop3() {
        checksum^=100;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop4() {
        checksum^=53;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop5() {
        checksum^=60;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop6() {
        checksum^=5;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop7() {
        checksum^=92;
        for (int i = 0; i<10; i++) {
        }
    }


    /**
     * Mask 1 flips only the lowest bit, so checksum alternates between even and odd on each call.
     */
    void idleLoop8() {
        checksum^=1;
        for (int i = 0; i<10; i++) {
        }
    }

}
