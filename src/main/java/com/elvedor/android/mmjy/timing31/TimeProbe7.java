/*
 * Every instance method of TimeProbe7 first XORs one shared int, checksum, with a fixed mask and
 * then does a small clock, date, loop or exception task. The static printHello variants only print
 * and never touch that state. checksum starts at 0 and there is no reset, so its value depends
 * only on which instance methods ran and how often each ran, not on their order. The clock checks
 * read System.currentTimeMillis more than once and print a message that depends on how the later
 * reads compare with the first.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbe7 {


    // toggled by each instance method with its own mask
    private int checksum;


    /**
     * After the toggle, the loop body is empty, so the only lasting effect is the XOR with 72.
     */
    void idleLoop() {
        checksum^=72;
        for (int i = 0; i<10; i++) {
        }
    }


    /**
     * The toggle happens before the Date is built, so a fresh Date is returned and checksum has
     * always changed by then.
     */
    Date readDate() {
        checksum^=68;
        return new Date();
    }


    void checkClock() {
        checksum^=73;
        // This is the only stored reading. Each comparison below takes a new reading and tests it
        // against this one.
        long current = System.currentTimeMillis();

        // The else-if takes a third reading, so the second and third reads can differ. For
        // example, with current = 1000, the second read gives 1000 (not less) and the third gives
        // 1001 (not equal), so the output is "moving forward". The first branch prints only if the
        // wall clock was set back between reads.
        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The XOR runs before the throw, so it stays in effect even though the method never returns
     * normally. The caller always gets a RuntimeException whose cause is a checked Exception with
     * the message "Failed".
     */
    void failWithRuntime() {
        checksum^=16;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    /**
     * This method uses mask 42, the same as failWithRuntime9. Calling both, in either order,
     * leaves checksum as it was, for example 5^42^42 = 5.
     */
    void failWithRuntime2() {
        checksum^=42;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    /**
     * This follows checkClock with mask 79. The same three-read timing applies.
     */
    void checkClock2() {
        checksum^=79;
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
     * This uses mask 89, the same as failWithRuntime7, so one call of each cancels out.
     */
    Date readDate2() {
        checksum^=89;
        return new Date();
    }


    Date readDate3() {
        checksum^=97;
        return new Date();
    }


    void checkClock3() {
        checksum^=49;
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
     * The method is static, so it cannot reach checksum. args is never read, so a null array is
     * accepted.
     */
    public static void printHello(String args[]) {
        System.out.println("Hello");
    }


    void failWithRuntime3() {
        checksum^=34;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }


    void checkClock4() {
        checksum^=59;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClock5() {
        checksum^=60;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failWithRuntime4() {
        checksum^=84;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    void failWithRuntime5() {
        checksum^=37;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }


    Date readDate4() {
        checksum^=92;
        return new Date();
    }


    void failWithRuntime6() {
        checksum^=48;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    Date readDate5() {
        checksum^=94;
        return new Date();
    }


    void checkClock6() {
        checksum^=23;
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
     * This uses mask 25, the same as failWithRuntime8. The two cancel each other.
     */
    Date readDate6() {
        checksum^=25;
        return new Date();
    }


    void failWithRuntime7() {
        checksum^=89;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    Date readDate7() {
        checksum^=64;
        return new Date();
    }


    /**
     * This toggles with 25 before it throws, so if a caller catches the RuntimeException and then
     * calls readDate6, checksum is back to its prior value.
     */
    void failWithRuntime8() {
        checksum^=25;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }


    void checkClock7() {
        checksum^=1;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date readDate8() {
        checksum^=52;
        return new Date();
    }


    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }


    void failWithRuntime9() {
        checksum^=42;
        try {
            throw new Exception("Failed");
        } catch (Exception failed) {
            throw new RuntimeException(failed);
        }

    }


    Date readDate9() {
        checksum^=47;
        return new Date();
    }


    Date readDate10() {
        checksum^=11;
        return new Date();
    }


    /**
     * Mask 64 is also used by readDate7 and idleLoop6. After any three of these calls the net
     * change is a single XOR with 64, for example 0^64^64^64 = 64.
     */
    void checkClock8() {
        checksum^=64;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClock9() {
        checksum^=39;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis()<current) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis()==current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClock10() {
        checksum^=90;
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
     * Mask 3 flips only the two lowest bits, for example 72^3 = 75.
     */
    void idleLoop2() {
        checksum^=3;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop3() {
        checksum^=59;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop4() {
        checksum^=24;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop5() {
        checksum^=52;
        for (int i = 0; i<10; i++) {
        }
    }


    void idleLoop6() {
        // This is the third use of mask 64 in this class, along with readDate7 and checkClock8.
        checksum^=64;
        for (int i = 0; i<10; i++) {
        }
    }
}
