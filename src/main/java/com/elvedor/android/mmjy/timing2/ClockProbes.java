/*
 * Gives a third group of probes that mirror the other timing classes but update mixSeedThree: Date
 * captures of the current time, clock-order checks printing one of three messages, methods that
 * always end in a wrapped RuntimeException, and empty ten-step loops. Every instance method
 * applies its XOR to the field before doing anything else. The static greeting methods print one
 * line and share no state with the rest.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbes {

	public static void greetTeam(String[] x) {
		System.out.println("Hello");
	}

	/**
	 * Flips the field, then returns a new Date holding the current time; no value is cached
	 * between calls.
	 */
	Date dateStamp() {
		mixSeedThree ^= 0x9;
		return new Date();
	}

	public static void greetGroup(String[] x) {
		System.out.println("Hello");
	}

	Date diagnosticStamp() {
		mixSeedThree ^= 0x5d;
		return new Date();
	}

	public static void greetCrew(String[] x) {
		System.out.println("Hello");
	}

	Date dateCapture() {
		mixSeedThree ^= 0x20;
		return new Date();
	}

	/**
	 * Ends every call with a RuntimeException whose cause is an Exception with message "Failed".
	 * Because the XOR comes first, a caller that catches the exception still sees the field
	 * changed.
	 */
	void failDiagnostic() {
		mixSeedThree ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date timeCapture() {
		mixSeedThree ^= 0x16;
		return new Date();
	}

	/**
	 * The message depends on later clock reads compared with t0; a clock set back prints the first
	 * message, no visible tick prints the second, otherwise the third.
	 */
	void checkClockAlignment() {
		mixSeedThree ^= 0x11;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwDiagnostic() {
		mixSeedThree ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSync() {
		mixSeedThree ^= 0x5b;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date instantCapture() {
		mixSeedThree ^= 0x53;
		return new Date();
	}

	void wrapDiagnostic() {
		mixSeedThree ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void escalateDiagnostic() {
		mixSeedThree ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateProbe() {
		mixSeedThree ^= 0x34;
		return new Date();
	}

	Date probeStamp() {
		mixSeedThree ^= 0xf;
		return new Date();
	}

	void rethrowDiagnostic() {
		mixSeedThree ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void signalDiagnostic() {
		mixSeedThree ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date instantProbe() {
		mixSeedThree ^= 0x5e;
		return new Date();
	}

	/**
	 * Static and independent of instance state; the argument array is not read.
	 */
	public static void greetPartner(String[] x) {
		System.out.println("Hello");
	}

	void checkClockAnchor() {
		mixSeedThree ^= 0x24;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date captureStamp() {
		mixSeedThree ^= 0x44;
		return new Date();
	}

	public static void greetColleague(String[] x) {
		System.out.println("Hello");
	}

	void propagateDiagnostic() {
		mixSeedThree ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetAssistant(String[] x) {
		System.out.println("Hello");
	}

	void wrapDiagnosticFault() {
		mixSeedThree ^= 0x7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseDiagnosticFault() {
		mixSeedThree ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void escalateDiagnosticFault() {
		mixSeedThree ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date instantSnapshot() {
		mixSeedThree ^= 0x4e;
		return new Date();
	}

	/**
	 * Counts from 0 to 9 with no body; after the XOR there is nothing else for the call to do.
	 */
	void idleDiagnostic() {
		mixSeedThree ^= 0x12;
		for (int i=0; i<10; i++) {

		}
	}

	void pauseDiagnostic() {
		mixSeedThree ^= 0x3e;
		for (int i=0; i<10; i++) {

		}
	}

	void spinDiagnostic() {
		mixSeedThree ^= 0x40;
		for (int i=0; i<10; i++) {

		}
	}

	void sleepCycles() {
		mixSeedThree ^= 0x26;
		for (int i=0; i<10; i++) {

		}
	}

	void waitDiagnostic() {
		mixSeedThree ^= 0xf;
		for (int i=0; i<10; i++) {

		}
	}

	void delayDiagnostic() {
		mixSeedThree ^= 0x8;
		for (int i=0; i<10; i++) {

		}
	}

	void waitProbe() {
		mixSeedThree ^= 0x46;
		for (int i=0; i<10; i++) {

		}
	}

	void holdDiagnostic() {
		mixSeedThree ^= 0x1e;
		for (int i=0; i<10; i++) {

		}
	}

	void pauseProbe() {
		mixSeedThree ^= 0x38;
		for (int i=0; i<10; i++) {

		}
	}

	void sleepDiagnostic() {
		mixSeedThree ^= 0x1e;
		for (int i=0; i<10; i++) {

		}
	}

	void cycleDiagnostic() {
		mixSeedThree ^= 0x59;
		for (int i=0; i<10; i++) {

		}
	}

	/**
	 * Starts at 0 and is only changed by XOR with a constant in each instance method. Example:
	 * dateStamp (0x9) then failDiagnostic (0x44) give 0x4d, and a second dateStamp brings it to
	 * 0x44.
	 */
	private int mixSeedThree;
}
