function lorneRex(ref, aln, name)
%         compute performance of an aligner
%     example usage:
%     lorneRex
%
%   Prints the overlap of aln onto ref and the error rate of aln against ref. Inputs left out
%   default to the examples of calcOverlap and calcSeqError.
if nargin < 1, ref = 'Majst'; end
if nargin < 2, aln = 'alHallo'; end
if nargin < 3, name = 'aligner'; end
fprintf('%s: overlap %d, error rate %.3f\n', name, calcOverlap(aln, ref), calcSeqError(ref, aln));
end
