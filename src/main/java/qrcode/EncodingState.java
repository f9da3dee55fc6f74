/*
 * Holds one immutable step of an encoding search: a chain of emitted bit groups, the current mode,
 * the length of a pending binary shift and the bits spent so far. Each operation returns a new
 * state, so candidate states can share a common chain. isBetterThan compares candidates, and
 * toBitArray flushes the pending shift and writes the chain out against the source bytes.
 */
package qrcode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class EncodingState {
	static final EncodingState INITIAL_STATE = new EncodingState(BitChain.EMPTY, 0, 0, 0);
	private final BitChain node;
	private final int mode;
	private final int byteCount;
	private final int bitCount;
	private final int cost;
	
	// Extra bits needed by a binary shift holding the given number of bytes
	private static int costOf(int count) {
		// 1 to 31 bytes cost 10 bits, 32 to 62 cost 20, and 63 or more cost 21.
		if(count > 62) {
			return 21;
		} else if(count > 31) {
			return 20;
		} else if(count > 0) {
			return 10;
		} else {
			return 0;
		}
	}
	
	private EncodingState(BitChain node, int mode, int byteCount, int bitCount) {
		this.node = node;
		this.mode = mode;
		this.byteCount = byteCount;
		this.bitCount = bitCount;
		cost = costOf(byteCount);
	}
	
	// Adds one byte to the pending binary shift, latching to mode 0 first when in mode 2 or 4
	EncodingState advance(int index) {
		BitChain chain = node;
		int newMode = mode;
		int bits = bitCount;
		if(newMode == 4 || newMode == 2) {
			// Each table entry packs the bit length into the upper 16 bits and the code into the
			// lower 16.
			int latch = EncodingTables.LATCH_TABLE[newMode][0];
			int latchBits = latch >> 16;
			chain = chain.add(latch & 0xFFFF, latchBits);
			bits += latchBits;
			newMode = 0;
		}
		int deltaBits;
		// The first byte and the 32nd byte each cost 18 bits, the 63rd costs 9, and every other
		// byte costs 8.
		switch(byteCount) {
			case 0:
			case 31:
				deltaBits = 18;
				break;
			
			case 62:
				deltaBits = 9;
				break;
			
			default:
				deltaBits = 8;
				break;
		}
		EncodingState state = new EncodingState(chain, newMode, byteCount + 1, bits + deltaBits);
		// At 2078 bytes the shift is closed at once, ending just after the current index.
		if(state.byteCount == 2078)
			return state.flush(index + 1);
		else
			return state;
	}
	
	EncodingState addEci(int eci) {
		BitChain chain = shift(4, 0).node;
		int bits;
		BitChain result;
		if(eci < 0) {
			bits = 3;
			result = chain.add(0, bits);
		} else if(eci <= 999999) {
			// Each ASCII digit minus 46 becomes a 4-bit value; eci 26 writes the count 2 in 3
			// bits, then 4 for '2' and 8 for '6', adding 11 bits.
			byte digits[] = Integer.toString(eci).getBytes(StandardCharsets.ISO_8859_1);
			result = chain.add(digits.length, bits = 3);
			byte chars[] = digits;
			for(int i = 0; i < chars.length; i++) {
				int digit = chars[i];
				result = result.add(digit - 46, 4);
				bits += 4;
			}
		} else {
			throw new IllegalArgumentException("ECI code must be between 0 and 999999");
		}
		return new EncodingState(result, mode, 0, bitCount + bits);
	}
	
	// Closes the pending binary shift that ends at the given index
	EncodingState flush(int index) {
		// The shift begins byteCount positions before index, so index must be the position just
		// past its last byte.
		if(byteCount == 0)
			return this;
		else
			return new EncodingState(node.addBinaryShift(index - byteCount, byteCount), mode, 0, bitCount);
	}
	
	int getByteCount() {
		return byteCount;
	}
	
	int getBitCount() {
		return bitCount;
	}
	
	int getMode() {
		return mode;
	}
	
	boolean isBetterThan(EncodingState other) {
		// Charges this state the latch into the other state's mode plus the difference in shift
		// overhead; a tie counts as better.
		int bits = bitCount + (EncodingTables.LATCH_TABLE[mode][other.mode] >> 16);
		if(byteCount < other.byteCount)
			bits += other.cost - cost;
		else if(byteCount > other.byteCount && other.byteCount > 0)
			bits += 10;
		return bits <= other.bitCount;
	}
	
	EncodingState switchTo(int newMode, int value) {
		int bits = bitCount;
		BitChain chain = node;
		int current = mode;
		if(newMode != current) {
			int latch = EncodingTables.LATCH_TABLE[current][newMode];
			int latchBits = latch >> 16;
			chain = chain.add(latch & 0xFFFF, latchBits);
			bits += latchBits;
		}
		int valueBits = 5;
		if(newMode == 2)
			valueBits = 4;
		BitChain result = chain.add(value, valueBits);
		return new EncodingState(result, newMode, 0, bits + valueBits);
	}
	
	EncodingState shift(int shiftMode, int value) {
		BitChain chain = node;
		int current = mode;
		int shiftBits = 5;
		if(current == 2)
			shiftBits = 4;
		BitChain result = chain.add(EncodingTables.SHIFT_TABLE[current][shiftMode], shiftBits).add(value, 5);
		// Keeps the current mode, unlike switchTo.
		return new EncodingState(result, mode, 0, bitCount + shiftBits + 5);
	}
	
	util.BitArray toBitArray(byte text[]) {
		List<BitChain> list = new ArrayList<>();
		for(BitChain chain = flush(text.length).node; chain != null; chain = chain.getPrevious())
			list.add(chain);
		util.BitArray bitArray = new util.BitArray();
		// Links are collected newest first through getPrevious, so they are appended in reverse to
		// restore emission order.
		for(int i = list.size() - 1; i >= 0; i--)
			list.get(i).appendTo(bitArray, text);
		return bitArray;
	}
	
	@Override
	public String toString() {
		return String.format("%s bits=%d bytes=%d", EncodingTables.MODE_NAMES[mode], bitCount, byteCount);
	}
}
