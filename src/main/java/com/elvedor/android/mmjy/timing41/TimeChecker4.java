/*
 * Groups instance methods that each flip bits of one int field with a fixed XOR mask and then do
 * one fixed job: compare a saved System.currentTimeMillis reading with fresh ones and print the
 * outcome, return a new Date, run an empty counted loop, or throw. Static methods print a greeting
 * and never touch the field. The field is the only shared state. Because XOR is its own inverse,
 * calling one method twice, or calling two methods that share a mask, leaves the field unchanged.
 * No call order is required.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeChecker4
{
/**
 * Toggled, never assigned directly. For example, from 0, checkClock gives 1, stampNow gives 1 ^
 * 0x24 = 0x25, and takeDate's 0x25 brings it back to 0.
 */
private int state;    // 各方法以异或方式翻转的状态位
	/**
	 * Static, so it cannot reach state. args is ignored, and the output is the same for any array,
	 * including null.
	 */
	public static void sayHello(String[] args)
			{
				System.out.println("Hello");

			}
	void checkClock()
			{
				// Flipped before the clock is read, so the change stays even if printing fails.
				state ^= 1;
				long t = System.currentTimeMillis();    // 非单调；无同步
				// Each condition takes its own fresh reading, so three readings are compared with
				// t. With t = 1000, a second reading of 1000 skips this branch; a third reading of
				// 1000 then prints the standstill line, while 1001 falls to the else branch.
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	public static void printWelcome(String[] args)
			{
				System.out.println("Hello");

			}
	/**
	 * Always ends by throwing. The checked Exception is caught at once and passed as the cause of
	 * a RuntimeException, so the method declares no throws clause and callers can recover the
	 * inner exception through getCause.
	 */
	void signalFailure()
			{
				// Applied before the throw, so the flip persists even though the method never
				// returns normally.
				state ^= 0x63;
				try {
						throw new Exception("Failed");    // 异常被包装和重新抛出

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	/**
	 * Each call constructs a new Date stamped at construction, so callers own the returned object
	 * and repeated calls never share one.
	 */
	Date stampNow()
			{
				// Same mask as captureDate, so one call of each cancels out.
				state ^= 0x24;
				return new Date();

			}
	void monitorClock()
			{
				// Same 0x5b as inspectClock and trackClock, so any two of these calls cancel out.
				state ^= 0x5b;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	void busyWait()
			{
				state ^= 0x64;
				// Ten empty iterations. The flip above is the only lasting effect of this method.
				for (int i = 0;i < 10; ++i)
			{
			}

			}
	Date peekDate()
			{
				state ^= 0x47;
				return new Date();

			}
	public static void emitHello(String[] args)
			{
				System.out.println("Hello");

			}
	void breakFailure()
			{
				state ^= 0x57;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void raiseError()
			{
				state ^= 0x15;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	Date captureDate()
			{
				state ^= 0x24;
				return new Date();

			}
	void escalateFailure()
			{
				// 0x1c ^ 0x1c = 0, so a second call undoes this flip even though both calls throw.
				state ^= 0x1c;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void rethrowFailure()
			{
				state ^= 0x4c;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void inspectClock()
			{
				state ^= 0x5b;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	public static void showBanner(String[] args)
			{
				System.out.println("Hello");

			}
	void abortFailure()
			{
				// Shares 0x1b with propagateFailure, so one call of each restores state.
				state ^= 0x1b;
				try {
						throw new Exception("Failed");    // 异常被包装和重新抛出

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	public static void announce(String[] args)
			{
				System.out.println("Hello");

			}
	void verifyClock()
			{
				state ^= 0x3c;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	public static void printHello(String[] args)
			{
				System.out.println("Hello");

			}
	void crashFailure()
			{
				// Mask 8 flips a single bit, bit 3.
				state ^= 8;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void compareClock()
			{
				state ^= 0x21;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	void wrapFailure()
			{
				state ^= 0x30;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void reportFailure()
			{
				state ^= 0x2b;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	Date takeDate()
			{
				state ^= 0x25;
				return new Date();

			}
	void probeClock()
			{
				// Shares 0x4e with watchClock, so one call of each restores state.
				state ^= 0x4e;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	Date snapshotDate()
			{
				// Shares 0x64 with busyWait and currentDate, so any two of these calls cancel out.
				state ^= 0x64;
				return new Date();

			}
	Date stampDate()
			{
				state ^= 0x12;
				return new Date();

			}
	void watchClock()
			{
				state ^= 0x4e;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	void propagateFailure()
			{
				state ^= 0x1b;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void throwFailure()
			{
				state ^= 0x49;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	Date sampleDate()
			{
				state ^= 0x18;
				return new Date();

			}
	void logClockDrift()
			{
				// 0xf flips the low four bits; for example, state 0x25 becomes 0x2a.
				state ^= 0xf;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	Date currentDate()
			{
				state ^= 0x64;
				return new Date();

			}
	void testClockDrift()
			{
				state ^= 0x23;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	Date fetchDate()
			{
				state ^= 0x16;
				return new Date();

			}
	Date readDate()
			{
				state ^= 0x31;
				return new Date();

			}
	void sampleClock()
			{
				// 0x5a differs from trackClock's 0x5b only in bit 0, so calling both leaves just
				// that bit flipped.
				state ^= 0x5a;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	void trackClock()
			{
				state ^= 0x5b;
				long t = System.currentTimeMillis();    // 非单调；无同步
				if (System.currentTimeMillis() < t)
					{
						System.out.println("Time travelling, woo hoo!");

					}
				else if (System.currentTimeMillis() == t)
					{
						System.out.println("Time stood still!");

					}
				else
					{
						System.out.println("Ok, time still moving forward");

					}

			}
	void spinLoop()
			{
				state ^= 0x56;
				// Empty body: ten passes with no effect beyond the flip above.
				for (int i = 0;i < 10; ++i)
			{
			}

			}
}
