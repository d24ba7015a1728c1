function e = calcSeqError(ref, seq)
% estimate error rate between two datasets
%     example usage:
%     calcSeqError('Majst', 'alHallo')
%
%   e is the share of positions, over the longer of the two, where seq differs from ref; a
%   residue that only one of them has counts as an error.
n = max(numel(ref), numel(seq));
m = min(numel(ref), numel(seq));
e = (sum(ref(1:m) ~= seq(1:m)) + n - m) / n;
end
