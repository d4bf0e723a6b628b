/*
 * Holds one int field that every instance method toggles with its own fixed XOR mask before doing
 * fixed work: comparing fresh System.currentTimeMillis readings against a saved one and printing
 * the outcome, returning a new Date, spinning an empty ten-step loop, or throwing a
 * RuntimeException that wraps a checked Exception. Static methods only print a greeting and never
 * reach the field. Because every step is an XOR, call order never changes the final value. That
 * value depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DriftSampler
{
/**
 * Starts at the int default 0. For example, idleLoop followed by checkTicks, both using 0x49,
 * returns it to 0.
 */
private int state;    // 各方法以异或方式翻转的状态位
	/**
	 * Runs ten empty iterations, so callers see only the state change.
	 */
	void idleLoop()
			{
				state ^= 0x49;
				for (int i = 0;i < 10; ++i)
			{
			}

			}
	/**
	 * Always throws. The checked Exception is caught immediately and rethrown as the cause of a
	 * RuntimeException, so the method declares nothing.
	 */
	void unwindFault()
			{
				// Applied first, so the flip survives the throw.
				state ^= 0x5d;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void checkTicks()
			{
				state ^= 0x49;
				long t = System.currentTimeMillis();    // 非单调；无同步
				// Every comparison reads the clock anew. With t = 500, a second reading of 500
				// skips this branch, and a third reading of 501 reaches the else branch.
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
	void holdTicks()
			{
				state ^= 0xe;
				for (int j = 0;j < 10; ++j)
			{
			}

			}
	/**
	 * Static and ignores args, so it prints the same line for any array.
	 */
	public static void displayBanner(String[] args)
			{
				System.out.println("Hello");

			}
	void calibrateClock()
			{
				state ^= 0x32;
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
	public static void announce(String[] args)
			{
				System.out.println("Hello");

			}
	void waitTick()
			{
				state ^= 0x4e;
				for (int idx = 0;idx < 10; ++idx)
			{
			}

			}
	Date peekStamp()
			{
				// peekStamp (8) and fetchStamp (9) differ only in bit 0, so calling both flips
				// just that bit. Each call still returns its own new Date.
				state ^= 8;
				return new Date();

			}
	Date fetchStamp()
			{
				state ^= 9;
				return new Date();

			}
	void delayLoop()
			{
				// Same 0x5f as spinCycle, so one call of each restores state.
				state ^= 0x5f;
				for (int k = 0;k < 10; ++k)
			{
			}

			}
	public static void printNotice(String[] args)
			{
				System.out.println("Hello");

			}
	void raiseError()
			{
				// 0x13 applies only to this instance's field and is unrelated to masks in other
				// classes.
				state ^= 0x13;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void stallTicks()
			{
				state ^= 0x4a;
				for (int i = 0;i < 10; ++i)
			{
			}

			}
	Date stampDate()
			{
				state ^= 0x28;
				return new Date();

			}
	void faultOut()
			{
				state ^= 0x1d;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void skipTicks()
			{
				state ^= 0x1a;
				for (int i = 0;i < 10; ++i)
			{
			}

			}
	void gaugeClock()
			{
				// Same 0x35 as getTimestamp and snapStamp, so any two of these calls cancel out.
				state ^= 0x35;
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
	void checkDrift()
			{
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
	Date sampleStamp()
			{
				state ^= 0x29;
				return new Date();

			}
	Date getTimestamp()
			{
				state ^= 0x35;
				return new Date();

			}
	Date takeStamp()
			{
				state ^= 0x46;
				return new Date();

			}
	void pauseTicks()
			{
				state ^= 0x20;
				for (int i = 0;i < 10; ++i)
			{
			}

			}
	void collapseFault()
			{
				// 0x38 ^ 0x38 = 0, so two calls restore state even though each call throws. A
				// caller must catch the RuntimeException between calls.
				state ^= 0x38;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void recheckClock()
			{
				state ^= 0x28;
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
	void scanClock()
			{
				state ^= 0x37;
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
	public static void showNotice(String[] args)
			{
				System.out.println("Hello");

			}
	void spotCheckClock()
			{
				state ^= 0x46;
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
	void throwError()
			{
				state ^= 0x4a;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void spinCycle()
			{
				state ^= 0x5f;
				for (int n = 0;n < 10; ++n)
			{
			}

			}
	void reviewClock()
			{
				state ^= 0x53;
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
	void examineClock()
			{
				// Mask 6 flips bits 1 and 2. coolDown's 7 differs from it only in bit 0, so
				// calling both flips just bit 0.
				state ^= 6;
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
	public static void displayHello(String[] args)
			{
				System.out.println("Hello");

			}
	void coolDown()
			{
				state ^= 7;
				for (int i = 0;i < 10; ++i)
			{
			}

			}
	void attemptClock()
			{
				// 0xb flips bits 0, 1 and 3. For example, state 0 becomes 11.
				state ^= 0xb;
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
	Date snapStamp()
			{
				state ^= 0x35;
				return new Date();

			}
	public static void sayGreeting(String[] args)
			{
				System.out.println("Hello");

			}
	Date grabStamp()
			{
				// Returns a fresh Date whose time is taken at construction. The 0x4f flip happens
				// before it is created.
				state ^= 0x4f;
				return new Date();

			}
	void haltWithError()
			{
				// Flipped before the throw, so the change remains after the RuntimeException
				// propagates.
				state ^= 0x27;
				try {
						throw new Exception("Failed");    // 包装/重新抛出异常

					}
				catch (Exception e) {
						throw new RuntimeException(e);

					}

			}
	void burnCycles()
			{
				state ^= 0x3b;
				// Ten empty passes. The state flip above is the method's only effect.
				for (int i = 0;i < 10; ++i)
			{
			}

			}
}
