/*
 * Offers instance methods that each flip a fixed pattern in a private int and then create a Date,
 * compare successive clock readings, throw a wrapped exception or count through an empty loop.
 * Date producers make up most of the class, and each returns a newly allocated Date for the
 * current instant. The static print methods share no state. The instance methods share only the
 * int and need no call order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DateSource {
    /**
     * Zero on construction. After several calls it holds the XOR of every constant applied an odd
     * number of times: currentDate1 (0x43) followed by checkClock1 (0x63) gives 0x20.
     */
    private int checksum;

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped1() {
        // Applied before the throw, so the flip persists after the exception propagates to the
        // caller.
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Every call ends here: the caller always gets a RuntimeException whose cause carries
            // the message "Failed", never a normal return.
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        checksum ^= 0x43;
        // Each call builds a new Date at millisecond precision, so two calls in the same
        // millisecond give equal but distinct objects.
        Date result = new Date();
        
        return result;
    }

    void checkClock1() {
        checksum ^= 0x63;
        // t1 is the first of up to three clock readings; each comparison below reads the clock
        // again instead of comparing against a single later value.
        final long t1 = System.currentTimeMillis();
        
		// The only way this branch runs is if the wall clock moves backwards, for example when the
		// system time is adjusted.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Printed when the third reading falls in the same millisecond as t1. If a millisecond
			// boundary passed between the readings, control goes to the last branch instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    Date currentDate2() {
        // failWrapped4 also uses 0xe, so calling both cancels their effect on checksum: 0x0e ^
        // 0x0e = 0.
        checksum ^= 0xe;
        Date result = new Date();
        
        return result;
    }

    void failWrapped2() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        checksum ^= 0x55;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        checksum ^= 0x2f;
        Date result = new Date();
        
        return result;
    }

    void failWrapped3() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        checksum ^= 0x34;
        Date result = new Date();
        
        return result;
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        checksum ^= 0x37;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    Date currentDate5() {
        checksum ^= 0x17;
        Date result = new Date();
        
        return result;
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        checksum ^= 0x43;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        checksum ^= 0x29;
        Date result = new Date();
        
        return result;
    }

    Date currentDate7() {
        checksum ^= 0x24;
        Date result = new Date();
        
        return result;
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        checksum ^= 0x30;
        Date result = new Date();
        
        return result;
    }

    void failWrapped4() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped5() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        checksum ^= 0x2b;
        Date result = new Date();
        
        return result;
    }

    void checkClock5() {
        checksum ^= 0x61;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        checksum ^= 0x52;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    void checkClock7() {
        checksum ^= 0x12;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    void failWrapped6() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped7() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        // spinLoop3 shares the constant 0x5a, so that pair leaves checksum unchanged.
        checksum ^= 0x5a;
        Date result = new Date();
        
        return result;
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        checksum ^= 0x3d;
        Date result = new Date();
        
        return result;
    }

    void spinLoop1() {
        checksum ^= 9;
        // Ten empty iterations with i from 0 to 9. The counter is local and discarded, so the
        // toggle is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        // 0x62 ^ 0x5a = 0x38, so spinLoop3 followed by spinLoop4 moves checksum from 0 to 0x38,
        // and either order gives the same result.
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
}
