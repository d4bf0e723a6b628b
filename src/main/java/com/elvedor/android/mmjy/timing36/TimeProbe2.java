/*
 * Groups small probes that each flip bits in one private int with XOR and then do a single thing:
 * read the wall clock, build a Date, throw a wrapped exception or count through an empty loop.
 * Instance methods share only that int. The static print methods share no state and need no
 * instance. No method calls another, so any call order works, and because XOR is order-free the
 * int's final value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at zero for each new instance, and every instance method changes it with ^=, so
     * calling the same method twice restores the earlier value. ^= reads and then writes as
     * separate steps, so calls from several threads at once can lose a toggle; keep an instance on
     * one thread.
     */
    private int checksum;

    void failWrapped1() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally: from 0, one call leaves 3 and a second call brings it back to 0.
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets it leave a method with no
            // throws clause. The caller receives the unchecked type, and getCause() returns the
            // Exception carrying the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        checksum ^= 0x52;
        // The comparisons below each take a fresh clock reading rather than reusing one saved
        // value, so the two tests look at different instants.
        final long t1 = System.currentTimeMillis();
        
		// This is true only if the wall clock was set back between readings, which
		// currentTimeMillis allows because it follows system time.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Reached when the second reading was not below t1 and a third reading equals it. With
			// t1 = 1000, readings of 1000 then 1000 print here, while 1000 then 1001 fall through
			// to the last branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    void failWrapped2() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it leaves checksum alone; it writes one line to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped3() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped4() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped5() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped6() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped7() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        checksum ^= 0x3f;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    void failWrapped8() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped9() {
        // 0x25 is also failWrapped14's constant, so calling both leaves checksum unchanged: 0x10 ^
        // 0x25 ^ 0x25 = 0x10.
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        checksum ^= 0x43;
        // new Date() captures the current time to the millisecond and allocates a separate object
        // on every call, so a caller that changes the returned Date does not affect later results.
        Date result = new Date();
        
        return result;
    }

    Date currentDate2() {
        checksum ^= 0x17;
        Date result = new Date();
        
        return result;
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped10() {
        checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        checksum ^= 0x34;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped11() {
        checksum ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped12() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        checksum ^= 0x5d;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    void failWrapped13() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped14() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        checksum ^= 2;
        Date result = new Date();
        
        return result;
    }

    void spinLoop1() {
        checksum ^= 8;
        // The loop body is empty: i runs from 0 to 9 and is then discarded, so the toggle above is
        // the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        // spinLoop6 also uses 0x50, so running both restores checksum.
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
