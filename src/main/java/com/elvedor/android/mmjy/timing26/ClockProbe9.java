package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe9 {
    private int checksum;

    void throwFailureOne() {
        checksum = '4' > 0 ? checksum ^ '4' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateOne() {
        checksum = '6' > 0 ? checksum ^ '6' : checksum;
        return new Date();
    }

    void checkClockDriftOne() {
        checksum = 'c' > 0 ? checksum ^ 'c' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        checksum = 'U' > 0 ? checksum ^ 'U' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTwo() {
        checksum = 23 > 0 ? checksum ^ 23 : checksum;
        return new Date();
    }

    void checkClockDriftTwo() {
        checksum = 28 > 0 ? checksum ^ 28 : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateThree() {
        checksum = 4 > 0 ? checksum ^ 4 : checksum;
        return new Date();
    }

    void throwFailureThree() {
        checksum = 'A' > 0 ? checksum ^ 'A' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftThree() {
        checksum = 'Z' > 0 ? checksum ^ 'Z' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftFour() {
        checksum = 'U' > 0 ? checksum ^ 'U' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftFive() {
        checksum = 'T' > 0 ? checksum ^ 'T' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour() {
        checksum = 'G' > 0 ? checksum ^ 'G' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSix() {
        checksum = '_' > 0 ? checksum ^ '_' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        checksum = 23 > 0 ? checksum ^ 23 : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFour() {
        checksum = '.' > 0 ? checksum ^ '.' : checksum;
        return new Date();
    }

    public static void sayHelloFour(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureSix() {
        checksum = '8' > 0 ? checksum ^ '8' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSeven() {
        checksum = ']' > 0 ? checksum ^ ']' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFive() {
        checksum = '8' > 0 ? checksum ^ '8' : checksum;
        return new Date();
    }

    public static void sayHelloFive(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDriftEight() {
        checksum = '\u0002' > 0 ? checksum ^ '\u0002' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftNine() {
        checksum = '\u0006' > 0 ? checksum ^ '\u0006' : checksum;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSix() {
        checksum = '\f' > 0 ? checksum ^ '\f' : checksum;
        return new Date();
    }

    public static void sayHelloSeven(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] strings) {
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        checksum = '3' > 0 ? checksum ^ '3' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNine(String[] strings) {
        System.out.println("Hello");
    }

    Date readDateSeven() {
        checksum = '6' > 0 ? checksum ^ '6' : checksum;
        return new Date();
    }

    void throwFailureEight() {
        checksum = '8' > 0 ? checksum ^ '8' : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateEight() {
        checksum = 'R' > 0 ? checksum ^ 'R' : checksum;
        return new Date();
    }

    void throwFailureNine() {
        checksum = 31 > 0 ? checksum ^ 31 : checksum;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopOne() {
        checksum = '8' > 0 ? checksum ^ '8' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        checksum = 16 > 0 ? checksum ^ 16 : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        checksum = 'A' > 0 ? checksum ^ 'A' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        checksum = 'b' > 0 ? checksum ^ 'b' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        checksum = 'W' > 0 ? checksum ^ 'W' : checksum;
        for (int i = 0; i < 10; i++) {
        }
    }
	void raiseFailure1() {
		// The toggle runs before the throw, so it stays applied even though the method never
		// returns normally. A second call undoes it: 0x63 ^ 0x63 = 0.
		checksum^=0x63;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception lets it escape as an unchecked RuntimeException
			// without a throws clause. The caller finds the original, with message "Failed", as
			// getCause().
			throw new RuntimeException(e);
		}
	}

	void raiseFailure2() {
		// Same mask as currentDate2, so calling both leaves the int as it was: 0x6 ^ 0x6 = 0.
		checksum^=0x6;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure3() {
		checksum^=0xa;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder1() {
		checksum^=0x1d;

		// Only the first reading is stored. Each branch test below takes a fresh reading, so the
		// equality test compares a third reading, not the second.
		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate1() {
		checksum^=0x52;

		// Each call builds a new Date set to the current time in milliseconds, so two callers
		// never get the same instance.
		return new Date();
	}

	void raiseFailure4() {
		checksum^=0x4a;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure5() {
		// 0x24 is also the mask of currentDate6 and currentDate7, so any two of these three calls
		// together cancel out.
		checksum^=0x24;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOrder2() {
		checksum^=0x13;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure6() {
		checksum^=0x1b;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		checksum^=0x6;

		return new Date();
	}

	void raiseFailure7() {
		checksum^=0xc;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder3() {
		checksum^=0x3d;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ignores args and, being static, never changes checksum.
	 */
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		checksum^=0x1a;

		return new Date();
	}

	void checkClockOrder4() {
		checksum^=0x36;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		checksum^=0x48;

		return new Date();
	}

	Date currentDate5() {
		checksum^=0x4d;

		return new Date();
	}

	void raiseFailure8() {
		checksum^=0x3e;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOrder5() {
		checksum^=0x31;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate6() {
		checksum^=0x24;

		return new Date();
	}

	void raiseFailure9() {
		checksum^=0x4c;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		checksum^=0x24;

		return new Date();
	}

	void checkClockOrder6() {
		checksum^=0x4a;

		long pastNow = System.currentTimeMillis();
		if (System.currentTimeMillis() < pastNow) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == pastNow) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop1() {
		checksum^=0x47;

		int i=0;
		// Runs exactly ten times, with i going from 0 to 10. It keeps no state, so only the XOR
		// above changes the object.
		while (i < 10) {
			i++;
		}
	}

	void spinLoop2() {
		checksum^=0x5f;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop3() {
		checksum^=0x45;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop4() {
		checksum^=0x4e;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop5() {
		checksum^=0xa;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop6() {
		checksum^=0x4f;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop7() {
		checksum^=0xb;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop8() {
		checksum^=0x59;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop9() {
		checksum^=0x27;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop10() {
		checksum^=0x3;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

	void spinLoop11() {
		// Like every mask here it only flips bits 0 to 6; 0x55 is 1010101 in binary.
		checksum^=0x55;

		int i=0;
		while (i < 10) {
			i++;
		}
	}

}
