/*
 * Tracks one private int that each instance method updates by XOR with a constant. After that
 * update, the method returns a Date for now, compares clock readings and prints one of three
 * lines, throws an unchecked exception, or loops ten times with no body. The static greeting
 * methods only print a fixed line. Because XOR steps can be reordered freely and each one undoes
 * itself, calls may come in any order, and the int reflects only the parity of each method's call
 * count.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockDrift {
    /**
     * Is 0 on a new instance; methods that share a constant, such as checkClockDrift2 and spin6
     * with 1, cancel each other when each runs once.
     */
    private int state;

    /**
     * Static and independent of state; the args array is never read, so null is accepted.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // 6 is 0b110: from 0, state becomes 6, and a later spin5 (5) would take it to 3.
        state ^= 6;
        return new Date();
    }

    void checkClockDrift1() {
        state ^= 0x2f;
        // ms is the baseline; each branch test takes a new reading, so up to two more clock reads
        // follow.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        // Flips only bit 0, toggling state between even and odd.
        state ^= 1;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        state ^= 0x17;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // Runs before the throw, so the change to state survives the exception.
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wraps the checked Exception so the method needs no throws clause; callers see a
            // RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        state ^= 0x56;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        state ^= 0x37;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        // 0x61 ^ 0x62 (from currentDate4) is 3, so calling both starting from 0 leaves state at 3.
        state ^= 0x61;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x13;
        return new Date();
    }

    void throwFailure2() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        state ^= 0x2e;
        long ms = System.currentTimeMillis();
        // Only a backward wall-clock step between the two reads, such as a manual time change,
        // lands here.
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x62;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x5d;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0x2d;
        return new Date();
    }

    void checkClockDrift7() {
        // 0xb is shared with spin9 and spin11, so any two of these three calls cancel each other.
        state ^= 0xb;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        state ^= 0x57;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin1() {
        state ^= 0x64;
        // i lives only inside the loop and the body is empty, so after ten passes only the XOR
        // remains.
        for (int i=0; i<10; i++) {
        }
    }

    void spin2() {
        state ^= 0x21;
        for (int i=0; i<10; i++) {
        }
    }

    void spin3() {
        state ^= 0x47;
        for (int i=0; i<10; i++) {
        }
    }

    void spin4() {
        state ^= 0x23;
        for (int i=0; i<10; i++) {
        }
    }

    void spin5() {
        state ^= 5;
        for (int i=0; i<10; i++) {
        }
    }

    void spin6() {
        state ^= 1;
        for (int i=0; i<10; i++) {
        }
    }

    void spin7() {
        state ^= 0x20;
        for (int i=0; i<10; i++) {
        }
    }

    void spin8() {
        state ^= 0x5f;
        for (int i=0; i<10; i++) {
        }
    }

    void spin9() {
        state ^= 0xb;
        for (int i=0; i<10; i++) {
        }
    }

    void spin10() {
        // Same constant as spin2: spin2 followed by spin10 returns state to its prior value.
        state ^= 0x21;
        for (int i=0; i<10; i++) {
        }
    }

    void spin11() {
        state ^= 0xb;
        for (int i=0; i<10; i++) {
        }
    }

    void spin12() {
        state ^= 0x60;
        for (int i=0; i<10; i++) {
        }
    }

    void spin13() {
        state ^= 0x3b;
        for (int i=0; i<10; i++) {
        }
    }

    void spin14() {
        // 0x26 (38) combined with spin12's 0x60 gives 0x46 (70).
        state ^= 0x26;
        for (int i=0; i<10; i++) {
        }
    }

}
