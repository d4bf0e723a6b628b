/*
 * A plain class with no Android dependencies that repeats the same helper patterns as
 * TimingActivity, with its own XOR constants: new Date values, clock-order printouts, wrapped
 * exceptions, short empty loops and static Hello printers. Each instance has its own checksum, so
 * calls on one probe never change another probe or the activity. Because no method reads the
 * field, the order of calls changes nothing observable except what gets printed and whether an
 * exception is thrown.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe7 {
	/**
	 * Defaults to 0 for each new instance and changes only by XOR, so any helper called an even
	 * number of times leaves no trace in it.
	 */
	private int checksum;
	/**
	 * Each call gives a separate Date for the current time and changes checksum by 0x09.
	 */
	Date currentDate(){checksum ^= 0x09; return new Date();}
	/**
	 * The XOR by 0x5F is applied before the exception escapes. A caller that catches and retries
	 * toggles it again, so two caught calls leave checksum as it was.
	 */
	void throwWrappedFailure(){checksum ^= 0x5F; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	/**
	 * The clock is read up to three times. The comparisons never throw. Exactly one of the three
	 * messages is printed per call, chosen by whichever read first fails a condition.
	 */
	void reportTimeDirection(){checksum ^= 0x2E; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void throwWrappedError(){checksum ^= 0x25; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void checkClockDrift(){checksum ^= 0x22; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void logTimeOrder(){checksum ^= 0x0C; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	Date nowDate(){checksum ^= 0x2A; return new Date();}
	Date timestampDate(){checksum ^= 0x5D; return new Date();}
	Date makeDate(){checksum ^= 0x0B; return new Date();}
	void compareClockTicks(){checksum ^= 0x60; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	/**
	 * Uses 0x27, the same constant as throwWrappedTrouble. If a caller catches both exceptions and
	 * calls each once, the two XORs cancel. For example, 0x00 becomes 0x27 and then goes back to
	 * 0x00.
	 */
	void throwWrappedOops(){checksum ^= 0x27; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	void verifyTimeFlow(){checksum ^= 0x5A; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void throwWrappedTrouble(){checksum ^= 0x27; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	/**
	 * Static and stateless. It prints Hello whatever args holds, including null.
	 */
	public static void printGreeting(String[] args){System.out.println("Hello");}
	public static void printWelcome(String[] args){System.out.println("Hello");}
	void inspectClock(){checksum ^= 0x64; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	public static void printHello(String[] args){System.out.println("Hello");}
	public static void printSalutation(String[] args){System.out.println("Hello");}
	/**
	 * Same three-way clock comparison as the other probes, with constant 0x5E.
	 */
	void watchClockOrder(){checksum ^= 0x5E; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void sampleClock(){checksum ^= 0x42; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	/**
	 * Changes checksum by 0x38 and returns a new Date.
	 */
	Date newDate(){checksum ^= 0x38; return new Date();}
	public static void printBanner(String[] args){System.out.println("Hello");}
	void throwWrappedFault(){checksum ^= 0x43; try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
	/**
	 * XOR by 0x3F, then the three-read clock comparison. It cannot throw and always prints one
	 * line.
	 */
	void detectTimeSkew(){checksum ^= 0x3F; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void compareClockOrder(){checksum ^= 0x47; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	public static void printIntro(String[] args){System.out.println("Hello");}
	/**
	 * Shares 0x42 with sampleClock, so one call to each cancels out in checksum. The results still
	 * differ: a Date here and a printed line there.
	 */
	Date tickDate(){checksum ^= 0x42; return new Date();}
	void watchClockJump(){checksum ^= 0x58; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	Date stampDate(){checksum ^= 0x4A; return new Date();}
	public static void printNotice(String[] args){System.out.println("Hello");}
	/**
	 * XOR by 0x13, then the same baseline-versus-fresh-read comparison that prints one of three
	 * messages.
	 */
	void checkTimeOrder(){checksum ^= 0x13; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	void traceClockDrift(){checksum ^= 0x23; long baseline = System.currentTimeMillis(); if(System.currentTimeMillis() < baseline){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == baseline){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}
	}
	/**
	 * Ten empty iterations that yield no value. The checksum change by 0x39 is its only effect.
	 */
	void spinIdle(){checksum ^= 0x39; for(int delay=0;delay<10;delay++){}
	}
	void spinWait(){checksum ^= 0x0B; for(int delay=0;delay<10;delay++){}
	}
	void pauseBriefly(){checksum ^= 0x4E; for(int delay=0;delay<10;delay++){}
	}
	void waitCycles(){checksum ^= 0x23; for(int delay=0;delay<10;delay++){}
	}
	/**
	 * XOR by 0x4F followed by the fixed ten-step loop. There is no input, so every call behaves
	 * the same way.
	 */
	void idleLoop(){checksum ^= 0x4F; for(int delay=0;delay<10;delay++){}
	}
	void busyWait(){checksum ^= 0x1B; for(int delay=0;delay<10;delay++){}
	}
	void delayLoop(){checksum ^= 0x41; for(int delay=0;delay<10;delay++){}
	}
	/**
	 * Last of the loop helpers. It changes checksum by 0x62 and then runs the same ten empty
	 * iterations.
	 */
	void holdCycle(){checksum ^= 0x62; for(int delay=0;delay<10;delay++){}
	}
}
