/*
 * Bundles instance methods that each XOR a constant into the private state field and then read the
 * clock, build a Date, throw a wrapped exception or spin through an empty loop, alongside static
 * sayHello printers that use no fields. The compare methods read currentTimeMillis once as start
 * and again for each test, so their printed verdict can depend on when each read happens. Because
 * every instance method changes state only by XOR, calls can come in any order, and repeating a
 * method undoes it.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockTester {
    /**
     * XOR with constants below 0x80 from an initial 0 keeps this in 0 to 0x7f; for example
     * currentDate1 then currentDate2 gives 0x15 ^ 0x3b = 0x2e.
     */
    private int state;

    public static void sayHello1(String[] args) {
	
        System.out.println("Hello");
    }

    void throwWrapped1() {
	// Toggled before the throw, so the state change survives the exception.
	state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws: the caller gets a RuntimeException whose cause is the checked
            // Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
	
        System.out.println("Hello");
    }

    Date currentDate1() {
	// compareClock3 uses the same 0x15, so calling both once leaves state unchanged.
	state ^= 0x15;
        return new Date();
    }

    Date currentDate2() {
	state ^= 0x3b;
        return new Date();
    }

    void throwWrapped2() {
	state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
	state ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
	state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock1() {
	state ^= 0x34;
        // Each branch test below calls currentTimeMillis again, so the verdict compares start with
        // a reading taken at that test.
        long start = System.currentTimeMillis();
        // True only when the wall clock was set back between reads, because currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
	// throwWrapped7 also XORs 0x27, so calling each once restores state.
	state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
	state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock2() {
	state ^= 0x0b;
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
	state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
	
        // Static and reads neither args nor fields, so it prints the same line whatever is passed.
        System.out.println("Hello");
    }

    void compareClock4() {
	state ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
	
        System.out.println("Hello");
    }

    void compareClock5() {
	state ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
	
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
	
        System.out.println("Hello");
    }

    void throwWrapped7() {
	state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
	
        System.out.println("Hello");
    }

    void throwWrapped8() {
	state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock6() {
	state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on each call, holding the current time in milliseconds.
     */
    Date currentDate3() {
	state ^= 0x3a;
        return new Date();
    }

    void throwWrapped9() {
	state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
	state ^= 0x31;
        return new Date();
    }

    void spinLoop1() {
	state ^= 0x55;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop2() {
	state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop3() {
	// spinLoop11 uses the same 0x17, so the pair cancels when each runs once.
	state ^= 0x17;
        // The empty loop runs i from 0 to 9 and changes nothing, so the XOR above is the method's
        // only effect.
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop4() {
	state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop5() {
	state ^= 0x24;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop6() {
	state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop7() {
	state ^= 0x25;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop8() {
	state ^= 0x04;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop9() {
	state ^= 0x38;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop10() {
	state ^= 0x10;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop11() {
	state ^= 0x17;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop12() {
	state ^= 0x27;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop13() {
	state ^= 0x50;
        for (int i = 0; i < 10; i++) {
	}
    }

    void spinLoop14() {
	// 0x02 flips only bit 1: a state of 0x2e becomes 0x2c, and a second call restores 0x2e.
	state ^= 0x02;
        for (int i = 0; i < 10; i++) {
	}
    }
}
