/*
 * Wraps System.currentTimeMillis, new Date() and a checked-to-unchecked exception wrap in
 * package-private instance methods, and before doing anything else each one XORs a fixed constant
 * into the private state field. The compare methods take one reading as start and print which of
 * three relations a fresh reading has to it. The date methods return a new timestamp, the throw
 * methods always fail, and the spin loops do nothing beyond their XOR. The static sayHello methods
 * only print. State is the only thing the methods share, and XOR makes the call order irrelevant
 * to its final value.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockSampler {
    /**
     * Begins at 0; every constant XORed into it is below 0x80, so it never leaves the range 0 to
     * 0x7f.
     */
    private int state;

    void compareClock1() {
	// compareClock10 uses the same 0x08, so calling the two once each leaves state unchanged,
	// whatever the order.
	state ^= 0x08;
        long start = System.currentTimeMillis();
        // A second read earlier than start is possible only if the system clock was moved back,
        // since currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock2() {
	state ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock3() {
	state ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock4() {
	state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
	state ^= 0x4c;
        // Returns a new Date on every call, holding the time in milliseconds at construction.
        return new Date();
    }

    void throwWrapped1() {
	state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception so the method can throw without a throws clause; callers
            // find the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
	// 0x01 flips only the lowest bit, so it turns an even state odd and back, for example 0x08 to
	// 0x09.
	state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
	state ^= 0x5a;
        return new Date();
    }

    void compareClock5() {
	// compareClock12 shares 0x55; starting from 0, calling either gives 0x55 and calling both
	// gives 0 again.
	state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
	state ^= 0x3d;
        return new Date();
    }

    void throwWrapped3() {
	// The XOR is applied before the exception is thrown, so a failed call still changes state.
	state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock6() {
	state ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
	state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock7() {
	state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
	state ^= 0x23;
        return new Date();
    }

    Date currentDate5() {
	state ^= 0x04;
        return new Date();
    }

    public static void sayHello1(String[] args) {
	
        // Static and free of fields, so it prints the same line whatever args holds, null
        // included.
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
	
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
	
        System.out.println("Hello");
    }

    Date currentDate6() {
	state ^= 0x24;
        return new Date();
    }

    void compareClock8() {
	state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock9() {
	// 0x11 flips bits 0 and 4; after compareClock1 leaves 0x08, this call gives 0x19.
	state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock10() {
	state ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
	// 0x64 is the largest constant here and still below 0x80, so it keeps state within its range.
	state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
	
        System.out.println("Hello");
    }

    void compareClock11() {
	state ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
	state ^= 0x51;
        return new Date();
    }

    Date currentDate8() {
	state ^= 0x11;
        return new Date();
    }

    void compareClock12() {
	state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
	state ^= 0x32;
        return new Date();
    }

    public static void sayHello5(String[] args) {
	
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
	
        System.out.println("Hello");
    }

    void spinLoop1() {
	// spinLoop6 uses the same 0x1b, so the pair cancels when each runs once.
	state ^= 0x1b;
        // The empty body means the only lasting effect of the method is the XOR; ten iterations do
        // nothing else.
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop2() {
	state ^= 0x09;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop3() {
	state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop4() {
	state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop5() {
	state ^= 0x0d;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop6() {
	state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop7() {
	// spinLoop8 also XORs 0x50, so running spinLoop7 and spinLoop8 back to back leaves state as it
	// was.
	state ^= 0x50;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop8() {
	// Same constant as spinLoop7: from 0 this call alone gives 0x50.
	state ^= 0x50;
        for (int i = 0; i < 10; i++) {
	}
    }
}
