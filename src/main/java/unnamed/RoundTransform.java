package unnamed;

/** One bitsliced round over a shared RoundState. */
interface RoundTransform {
    void permute(byte[] in, byte[] out);
}
