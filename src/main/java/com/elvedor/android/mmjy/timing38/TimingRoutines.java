/*
 * Groups small instance routines that each XOR a fixed constant into the private checksum field
 * and then do one self-contained thing: return a fresh Date, throw a wrapped exception, compare
 * clock readings and print a line, or count a local loop to ten. The static printHello methods
 * stand apart, touch no state and only print. No routine calls another, so there is no required
 * call order. The only shared state is checksum, which starts at the int default of 0 and is
 * changed by every instance routine.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimingRoutines {
    // Filler state; each routine only toggles it.
    private int checksum;

    Date currentDate1() {
        // XOR is its own inverse, so a toggle is undone by applying the same constant again: from
        // 0, currentDate1 leaves checksum at 0x1a, and a second call brings it back to 0.
        checksum ^= 0x1a;
        // A new Date is built on every call and holds the milliseconds at the moment of
        // construction, so two calls never return the same object.
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 0x64;
        return new Date();
    }

    Date currentDate3() {
        // currentDate2 and currentDate3 use the same constant 0x64, so calling both, in either
        // order, leaves checksum as it was before.
        checksum ^= 0x64;
        return new Date();
    }

    void failWrapped1() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally; a caller that catches the RuntimeException sees checksum already
        // changed.
        checksum ^= 0x55;
        try {
            // The checked Exception is thrown and caught inside the same try, so the method needs
            // no throws clause; the catch turns it into an unchecked RuntimeException whose
            // getCause() is that Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello1(String[] args) {
        // Static and never reads args, so it works with an empty or null array; each call prints
        // Hello.
        System.out.println("Hello");
    }

    void checkClock1() {
        checksum ^= 0xc;
        // before is the first of three separate clock reads, and each comparison below reads the
        // clock again instead of reusing one later sample.
        long before = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so this
        // branch can be taken; otherwise a second fresh read picks between the other two messages.
        // Example: before is 1000, the first read gives 1000 (not less), the second gives 1001
        // (not equal), so the forward message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        checksum ^= 0x31;
        return new Date();
    }

    void failWrapped2() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped3() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        checksum ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped4() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped5() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        // currentDate5 XORs 9, which flips only the bits 0b1001; from 0 the result is 9, and a
        // second call returns it to 0.
        checksum ^= 9;
        return new Date();
    }

    void failWrapped6() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped7() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        checksum ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        checksum ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped8() {
        // failWrapped8 uses 0xc, the same constant as checkClock1, so calling both leaves checksum
        // unchanged, even though this one then throws.
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        checksum ^= 0x49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        checksum ^= 0x17;
        return new Date();
    }

    void checkClock6() {
        checksum ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        checksum ^= 0xf;
        return new Date();
    }

    void failWrapped9() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        checksum ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        checksum ^= 0x5e;
        return new Date();
    }

    void checkClock8() {
        checksum ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        checksum ^= 0x41;
        return new Date();
    }

    void spin1() {
        // spin1 and spin3 share the constant 6, so one call to each cancels out.
        checksum ^= 6;
        int i = 0;
        // The loop runs exactly ten times and leaves i at 10; i is local, so the only lasting
        // effect of a call is the checksum toggle.
        while (i < 10) {
            i++;
        }
    }

    void spin2() {
        checksum ^= 0x1a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin3() {
        checksum ^= 6;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin4() {
        // spin4 and spin6 both XOR 0x1b, so they cancel each other just as spin1 and spin3 do.
        checksum ^= 0x1b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin5() {
        checksum ^= 0xf;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin6() {
        checksum ^= 0x1b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin7() {
        checksum ^= 0x31;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin8() {
        checksum ^= 0x3d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin9() {
        // spin9 uses 0x17, the same constant as currentDate6 and failWrapped9, so any two of these
        // three cancel out.
        checksum ^= 0x17;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spin10() {
        // From 0, spin10 leaves checksum at 0x28; the ten-step loop below changes nothing else.
        checksum ^= 0x28;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
