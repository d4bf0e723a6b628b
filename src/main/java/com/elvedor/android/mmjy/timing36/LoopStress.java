/*
 * Mixes many clock-comparison probes and empty counting loops with a few exception and Date
 * probes. Every instance method toggles one private int by XOR before doing its work. That int is
 * the only state the instance methods share, and the static print methods share none. Each toggle
 * undoes itself and order does not matter, so the int's value after any sequence of calls is the
 * XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class LoopStress {
    /**
     * Defaults to zero for each new instance. For example, checkClock1 (0x3c) followed by
     * spinLoop4 (2) gives 0x3e; calling checkClock1 again leaves 2.
     */
    private int checksum;

    void failWrapped1() {
        // spinLoop8 also uses 0x59, so those two calls together leave checksum where it was.
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Turning the checked exception into an unchecked one lets the method throw without
            // declaring it, and the original Exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void failWrapped2() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        checksum ^= 0x3c;
        // Saved once and compared against later readings. Each later reading is a separate call,
        // not this value reused.
        final long t1 = System.currentTimeMillis();
        
		// Taken only if the system clock was set back after t1 was read.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// The equality test makes its own reading. So if the less-than test just saw t1 and
			// this reading returns t1 + 1, control goes to the final branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    void failWrapped3() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        // checkClock5 also uses 0x1c, so calling currentDate1 and checkClock5 together restores
        // checksum.
        checksum ^= 0x1c;
        Date result = new Date();
        
        return result;
    }

    void failWrapped4() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and tied to no instance. args is never read, so passing null or an empty array makes
     * no difference.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        checksum ^= 0x2d;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped5() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        // spinLoop9 uses the same 0x12, so the two flips cancel.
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

    void checkClock4() {
        checksum ^= 0x39;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    void checkClock5() {
        checksum ^= 0x1c;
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

    Date currentDate2() {
        checksum ^= 0x2a;
        Date result = new Date();
        
        return result;
    }

    void checkClock6() {
        checksum ^= 0x56;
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
        // failWrapped6 shares 0x42. Calling checkClock7 and then failWrapped6 leaves checksum
        // where it started, although failWrapped6 still throws afterwards.
        checksum ^= 0x42;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    Date currentDate3() {
        checksum ^= 0x14;
        Date result = new Date();
        
        return result;
    }

    Date currentDate4() {
        checksum ^= 0x2d;
        Date result = new Date();
        
        return result;
    }

    void checkClock8() {
        checksum ^= 0x19;
        // spinLoop6 also applies 0x19, and 0x19 ^ 0x19 = 0.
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
        checksum ^= 0x5c;
        Date result = new Date();
        
        return result;
    }

    Date currentDate6() {
        checksum ^= 0x11;
        Date result = new Date();
        
        return result;
    }

    Date currentDate7() {
        checksum ^= 0x5d;
        Date result = new Date();
        
        return result;
    }

    void failWrapped6() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
        // Flips only the lowest bit, so this call alone changes checksum's parity: 0x3c becomes
        // 0x3d.
        checksum ^= 1;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    void failWrapped7() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        // spinLoop5 also applies 0x20, so the pair cancels.
        checksum ^= 0x20;
        final long t1 = System.currentTimeMillis();
        
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
        
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        checksum ^= 0x4f;
        // Runs exactly ten times with an empty body. Nothing outside the method depends on i, so
        // the iteration count does not affect any result.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        // Only bit 1 flips: from 0 the value becomes 2, and a second call returns it to 0.
        checksum ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        // 9 flips bits 0 and 3. From 0, spinLoop9 (0x12) followed by spinLoop10 gives 0x1b.
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        // Because XOR order does not matter, calling spinLoop11 first or last among any set of
        // calls gives the same checksum.
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
