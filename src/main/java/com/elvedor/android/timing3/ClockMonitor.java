/*
 * Instance methods toggle the private checksum with an XOR constant and then do one of four
 * things: return a new Date, read the wall clock three times and print a verdict, throw a wrapped
 * failure, or run a ten-step empty loop. The static printHello variants print Hello and touch no
 * state. Because XOR is order-independent and self-inverse, checksum shows which methods ran an
 * odd number of times.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockMonitor {
    /**
     * Defaults to 0 per instance. failOnLoad, checkClockShift and failOnRelease all use 58, so any
     * two of them cancel and all three leave a net 58. From 0, sampleOmegaDate then failOnInit
     * gives 10 ^ 3 = 9.
     */
    private int checksum;

    Date sampleOmegaDate() {
          // Each call returns a separate Date object. Successive results never go backward unless
          // the system clock is set back.
          checksum ^= 10;
          return new Date();
    }

    void failOnInit() {
          // Toggled by 3 before the throw, so a caller that catches the RuntimeException still
          // sees the change in checksum.
          checksum ^= 3;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        // The wrapped Exception, with message Failed, is available through getCause(). The method
        // never completes normally.
        throw new RuntimeException(e);
      }
    }

    void checkClockJump() {
        {
          checksum ^= 61;
          // First of three reads; each condition below calls currentTimeMillis again.
          long beforeMillis = System.currentTimeMillis();
          // True only if the system wall clock was set back between reads, because
          // currentTimeMillis is not monotonic.
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            // Also printed when the second read matched the baseline but the third had moved on,
            // since the == test takes its own fresh reading.
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    /**
     * Static and ignores args, so null causes no error.
     */
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void failOnLoad() {
          checksum ^= 58;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date sampleOneDate() {
          checksum ^= 83;
          return new Date();
    }

    Date sampleTwoDate() {
          checksum ^= 87;
          return new Date();
    }

    Date sampleThreeDate() {
          checksum ^= 11;
          return new Date();
    }

    Date sampleFourDate() {
          checksum ^= 13;
          return new Date();
    }

    Date sampleFiveDate() {
          checksum ^= 72;
          return new Date();
    }

    Date sampleSixDate() {
          checksum ^= 97;
          return new Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void failOnHalt() {
          checksum ^= 23;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * 45 is shared with sampleNineDate, so calling both leaves checksum unchanged.
     */
    Date sampleSevenDate() {
          checksum ^= 45;
          return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void failOnCommit() {
          checksum ^= 29;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockLoop() {
        {
          checksum ^= 31;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    Date sampleEightDate() {
          checksum ^= 32;
          return new Date();
    }

    /**
     * Unlike the probes, this exits by exception, so code after a call to it in the same block is
     * skipped unless the RuntimeException is caught.
     */
    void failOnCleanup() {
          checksum ^= 52;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockNudge() {
        {
          checksum ^= 47;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    void checkClockShift() {
        {
          checksum ^= 58;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    void checkClockBeat() {
        {
          checksum ^= 68;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    /**
     * 60 matches idleBeta, so the pair cancels.
     */
    void checkClockPulse() {
        {
          checksum ^= 60;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    void failOnFlush() {
          checksum ^= 50;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date sampleNineDate() {
          checksum ^= 45;
          return new Date();
    }

    /**
     * 54 matches no other method in this class.
     */
    void failOnDrain() {
          checksum ^= 54;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockSettle() {
        {
          checksum ^= 34;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    void failOnRelease() {
          checksum ^= 58;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * Same probe again; a second call toggles 51 back out.
     */
    void checkClockRecheck() {
        {
          checksum ^= 51;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    Date sampleTenDate() {
          checksum ^= 63;
          return new Date();
    }

    /**
     * The for statement's body is the empty statement, so each call only compares and increments a
     * local ten times and changes nothing but checksum.
     */
    void idleTheta() {
      checksum ^= 30;
      for (int i = 0; i < 10; ++i);
    }

    void idleBeta() {
      checksum ^= 60;
      for (int i = 0; i < 10; ++i);
    }

    void idleGamma() {
      checksum ^= 6;
      for (int i = 0; i < 10; ++i);
    }

    void idleDelta() {
      checksum ^= 18;
      for (int i = 0; i < 10; ++i);
    }

    void idleIota() {
      checksum ^= 35;
      for (int i = 0; i < 10; ++i);
    }

    void idleZeta() {
      checksum ^= 92;
      for (int i = 0; i < 10; ++i);
    }

    /**
     * 42 is unique in this class, so no other single call undoes it.
     */
    void idleEta() {
      checksum ^= 42;
      for (int i = 0; i < 10; ++i);
    }

	/**
	 * The message depends on up to three readings: initialTick, the read in the first test, and,
	 * when that read is not earlier, a third read in the equality test. If initialTick and the
	 * second read are both 500 and the third is 501, the forward message prints.
	 */
	void checkClockDrift() {
		checksum = checksum ^ 0x3a;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printHelloThere(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Throws on every call; the wrapped cause carries the message "Failed", and the checksum
	 * update before it stays in place for later calls.
	 */
	void throwFailureCase() {
		checksum = checksum ^ 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHeadline(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 0x4a like throwCrashed, so this check followed by a call to throwCrashed returns the
	 * checksum to its starting value.
	 */
	void compareClockSteps() {
		checksum = checksum ^ 0x4a;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockOrder() {
		checksum = checksum ^ 0xc;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwDenied() {
		checksum = checksum ^ 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printNote(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * XOR with 0x1 flips only the lowest bit, so each call toggles the checksum between even and
	 * odd.
	 */
	Date getTimeNow() {
		checksum = checksum ^ 0x1;
		return new Date();
	}

	public static void printOutput(String[] args) {
		System.out.println("Hello");
	}

	public static void printAlert(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotTime() {
		checksum = checksum ^ 0x49;
		return new Date();
	}

	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

	Date readTime() {
		checksum = checksum ^ 0x2e;
		return new Date();
	}

	void checkClockJitter() {
		checksum = checksum ^ 0x2f;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date currentMoment() {
		checksum = checksum ^ 0x13;
		return new Date();
	}

	public static void printBeacon(String[] args) {
		System.out.println("Hello");
	}

	public static void printSignal(String[] args) {
		System.out.println("Hello");
	}

	void inspectTimeShift() {
		checksum = checksum ^ 0x8;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date sampleTime() {
		checksum = checksum ^ 0x19;
		return new Date();
	}

	public static void printFlag(String[] args) {
		System.out.println("Hello");
	}

	void throwAbort() {
		checksum = checksum ^ 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCrashed() {
		checksum = checksum ^ 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockRate() {
		checksum = checksum ^ 0x15;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void verifyClockStep() {
		checksum = checksum ^ 0x51;
		long initialTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTick) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == initialTick) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printTag(String[] args) {
		System.out.println("Hello");
	}

	Date timeSnapshot() {
		checksum = checksum ^ 0x13;
		return new Date();
	}

	/**
	 * Shares 0x2e with readTime, so a readTime call followed by this throw leaves the checksum as
	 * it was before both.
	 */
	void throwSignal() {
		checksum = checksum ^ 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCorruption() {
		checksum = checksum ^ 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 0x36 like countLoop; each Date it returns is a separate object from those of other
	 * calls.
	 */
	Date timeOfDay() {
		checksum = checksum ^ 0x36;
		return new Date();
	}

	/**
	 * 0x60 flips bits 5 and 6 only; the empty loop that follows changes nothing else.
	 */
	void spinOnce() {
		checksum = checksum ^ 0x60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdLoop() {
		checksum = checksum ^ 0x6;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTen() {
		checksum = checksum ^ 0x34;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		checksum = checksum ^ 0x13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sleepLoop() {
		checksum = checksum ^ 0x49;
		for (int i = 0; i < 10; i++) {
		}
	}

	void runCycles() {
		checksum = checksum ^ 0x63;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pausePass() {
		checksum = checksum ^ 0x2c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void repeatTen() {
		checksum = checksum ^ 0xa;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Last loop method; as in the others, the local counter runs from 0 to 9 and is discarded, so
	 * only the checksum toggle persists.
	 */
	void countLoop() {
		checksum = checksum ^ 0x36;
		for (int i = 0; i < 10; i++) {
		}
	}

}
